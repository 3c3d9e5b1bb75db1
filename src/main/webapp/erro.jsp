<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Erro</title></head>
<body>
<h1>Erro</h1>
<s:if test="hasActionErrors()"><s:actionerror/></s:if>
<s:elseif test="idAnuncio == null"><p>Faca o login para continuar.</p></s:elseif>
<s:else><p>Anuncio nao encontrado.</p></s:else>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
