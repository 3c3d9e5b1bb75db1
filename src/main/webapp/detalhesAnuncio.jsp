<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Anuncio</title></head>
<body>
<h1>Anuncio</h1>
<h2><s:property value="anuncio.titulo"/></h2>
<p><s:property value="anuncio.descricao"/></p>
<p>Tags: <s:property value="anuncio.tags"/></p>
<p>Categoria: <s:property value="anuncio.categoria.categoria"/></p>
<h2>Perguntas</h2>
<s:iterator value="anuncio.perguntas">
<p><s:property value="pergunta"/>
<s:if test="resposta != null"><br/>Resposta: <s:property value="resposta.resposta"/></s:if></p>
</s:iterator>
<p><a href="cadastroPergunta.action?funcao=input&amp;idAnuncio=<s:property value="idAnuncio"/>">Fazer uma pergunta</a>
<a href="visualizaContato.action?idAnuncio=<s:property value="idAnuncio"/>">Ver contato do anunciante</a></p>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
