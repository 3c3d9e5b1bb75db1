<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Nova pergunta</title></head>
<body>
<h1>Nova pergunta</h1>
<s:form action="cadastroPergunta">
<s:hidden name="idAnuncio"/>
<s:textarea name="pergunta" label="Pergunta"/>
<s:submit value="Perguntar"/>
</s:form>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
