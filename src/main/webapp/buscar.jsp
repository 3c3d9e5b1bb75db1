<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Resultado da busca</title></head>
<body>
<h1>Resultado da busca</h1>
<s:if test="listAnuncios.isEmpty()"><p>Nenhum anuncio encontrado.</p></s:if>
<ul>
<s:iterator value="listAnuncios">
<li><a href="detalhesAnuncio.action?idAnuncio=<s:property value="idAnuncio"/>"><s:property value="titulo"/></a></li>
</s:iterator>
</ul>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
