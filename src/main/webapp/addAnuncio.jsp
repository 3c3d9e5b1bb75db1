<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Novo anuncio</title></head>
<body>
<h1>Novo anuncio</h1>
<s:if test="titulo == ''"><p>Anuncio cadastrado.</p></s:if>
<s:form action="addAnuncio">
<s:textfield name="titulo" label="Titulo"/>
<s:textarea name="descricao" label="Descricao"/>
<s:textfield name="tags" label="Tags"/>
<s:select name="idCategoria" label="Categoria" list="listaCategorias" listKey="idCategoria" listValue="categoria"/>
<s:submit value="Anunciar"/>
</s:form>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
