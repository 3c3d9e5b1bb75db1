<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Classificados</title></head>
<body>
<h1>Classificados</h1>
<s:if test="#session.associado != null">
<p>Ola, <s:property value="#session.associado.nome"/>!
<a href="addAnuncio.action?cmd=input">Anunciar</a>
<a href="logout.action">Sair</a></p>
</s:if>
<s:else>
<s:form action="logar" namespace="/">
<s:textfield name="login" label="Login"/>
<s:password name="senha" label="Senha"/>
<s:submit value="Entrar"/>
</s:form>
<p><a href="addAssociado.jsp">Cadastre-se</a></p>
</s:else>
<s:form action="buscar" namespace="/">
<s:textfield name="busca" label="Busca (termo ou termo1,termo2)"/>
<s:submit value="Buscar"/>
</s:form>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
