<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Cadastro de associado</title></head>
<body>
<h1>Cadastro de associado</h1>
<s:actionerror/>
<s:form action="addAssociado" namespace="/">
<s:textfield name="nome" label="Nome"/>
<s:textfield name="login" label="Login"/>
<s:textfield name="email" label="Email"/>
<s:password name="senha" label="Senha"/>
<s:textfield name="cpf" label="CPF"/>
<s:textfield name="telefone" label="Telefone"/>
<s:textfield name="endereco" label="Endereco"/>
<s:submit value="Cadastrar"/>
</s:form>
<p><a href="index.jsp">Inicio</a></p>
</body>
</html>
