<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Contato do anunciante</title></head>
<body>
<h1>Contato do anunciante</h1>
<p>Nome: <s:property value="anunciante.nome"/></p>
<p>Email: <s:property value="anunciante.email"/></p>
<p>Telefone: <s:property value="anunciante.telefone"/></p>
<p>Endereco: <s:property value="anunciante.endereco"/></p>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
