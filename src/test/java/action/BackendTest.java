/*
 * Integration tests that drive each Struts action by URI against the application's Spring context
 * and database, checking result codes, the session map and rows read back through the DAOs.
 * executa runs one action with fresh mock request and response objects and keeps the action
 * instance for inspection. logaNovo registers and logs in a unique member, novoAnuncio posts an ad
 * as that member and reloads it, and buscaAcha searches and looks for one ad by id. Posting ads or
 * questions needs logaNovo first.
 */
package action;

import static org.junit.Assert.*;

import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.ActionSupport;

import dao.AnuncioDAO;
import dao.AssociadoDAO;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Anuncio;
import model.Associado;

import org.apache.struts2.junit.StrutsSpringJUnit4TestCase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/* Cada job pela URL da action, com o struts.xml e o applicationContext.xml da aplicacao */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "file:src/main/webapp/WEB-INF/applicationContext.xml")
public class BackendTest extends StrutsSpringJUnit4TestCase<Object> {

	/**
	 * Shared across tests and seeded from the clock, so each ++contador gives a login or title
	 * unlikely to clash with rows left by earlier runs.
	 */
	private static long contador = System.currentTimeMillis();
	/**
	 * One map per test instance, handed to every action, so a login done in one executa call is
	 * seen by the next.
	 */
	private Map<String, Object> sessao = new HashMap<String, Object>();
	/**
	 * Action instance from the last executa call; tests cast it to read its results.
	 */
	private Object acao;

	/* Executa a action da URL com os parametros dados em pares nome, valor */
	private String executa(String uri, String... parametros) throws Exception {
		// Replacing the inherited request and response before getActionProxy keeps parameters from
		// a previous call out of this one.
		request = new MockHttpServletRequest();
		response = new MockHttpServletResponse();
		// Parameters come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
		// when reading the last value.
		for (int i = 0; i < parametros.length; i += 2)
			request.setParameter(parametros[i], parametros[i + 1]);
		ActionProxy proxy = getActionProxy(uri);
		// Binding the same map on every call is what carries the logged-in associado between
		// actions.
		proxy.getInvocation().getInvocationContext().withSession(sessao);
		String resultado = proxy.execute();
		acao = proxy.getAction();
		return resultado;
	}

	/* Cadastra um associado novo e o loga; devolve o login */
	private String logaNovo() throws Exception {
		String login = "teste" + (++contador);
		assertEquals("success", executa("/addAssociado.action", "nome", "Teste", "login", login,
				"email", login + "@teste.com", "senha", "123", "cpf", "1", "telefone", "5555", "endereco", "Rua B"));
		assertEquals("success", executa("/logar.action", "login", login, "senha", "123"));
		return login;
	}

	private AnuncioDAO anuncioDao() {
		return applicationContext.getBean(AnuncioDAO.class);
	}

	private Anuncio novoAnuncio(String titulo, String descricao, String tags) throws Exception {
		assertEquals("success", executa("/addAnuncio.action", "titulo", titulo, "descricao", descricao,
				"tags", tags, "idCategoria", "1"));
		// Reloads by exact title to learn the generated id; titles include contador, so get(0)
		// finds this test's ad.
		return anuncioDao().buscar("titulo = '" + titulo + "'").get(0);
	}

	private boolean buscaAcha(String busca, Anuncio anuncio) throws Exception {
		assertEquals("success", executa("/buscar.action", "busca", busca));
		// Compares ids rather than references, so any copy of the ad returned by the search
		// counts.
		for (Anuncio achado : ((BuscarLogic) acao).getListAnuncios())
			if (achado.getIdAnuncio() == anuncio.getIdAnuncio())
				return true;
		return false;
	}

	@Test
	public void cadastraAssociado() throws Exception {
		String login = "teste" + (++contador);
		assertEquals("success", executa("/addAssociado.action", "nome", "Ana", "login", login,
				"email", "ana@teste.com", "senha", "abc", "cpf", "1", "telefone", "2", "endereco", "Rua C"));
		// Reads the member back by login and password to confirm it was stored with the given
		// name.
		assertEquals("Ana", applicationContext.getBean(AssociadoDAO.class).getAssociado(login, "abc").getNome());
	}

	@Test
	public void loga() throws Exception {
		String login = logaNovo();
		// Logging in stores the Associado in the session under the key associado.
		assertEquals(login, ((Associado) sessao.get("associado")).getLogin());
	}

	@Test
	public void desloga() throws Exception {
		logaNovo();
		assertEquals("success", executa("/logout.action"));
		assertFalse(sessao.containsKey("associado"));
	}

	@Test
	public void cadastraAnuncio() throws Exception {
		String login = logaNovo();
		// cmd=input returns the form result with the category list loaded.
		assertEquals("input", executa("/addAnuncio.action", "cmd", "input"));
		assertFalse(((AddAnuncioLogic) acao).getListaCategorias().isEmpty());
		Anuncio anuncio = novoAnuncio("Bicicleta " + contador, "Usada", "esporte");
		assertEquals(login, anuncio.getAssociado().getLogin());
		// alterar troca a categoria
		anuncio.getCategoria().setIdCategoria(2);
		// Updates the stored ad; the reload below must show category 2 instead of 1.
		anuncioDao().altera(anuncio);
		assertEquals(2, anuncioDao().getAnuncio(anuncio.getIdAnuncio()).getCategoria().getIdCategoria());
	}

	@Test
	public void busca() throws Exception {
		logaNovo();
		// Suffixing every word with contador keeps other ads in the database from matching these
		// terms.
		String t = String.valueOf(contador);
		Anuncio anuncio = novoAnuncio("Sofa" + t, "azul" + t + " grande" + t, "sala" + t);
		// An empty search must still include the ad, so no terms means no filter.
		assertTrue(buscaAcha("", anuncio));
		// um termo: titulo, tags ou descricao
		assertTrue(buscaAcha("azul" + t, anuncio));
		assertFalse(buscaAcha("verde" + t, anuncio));
		// dois termos: titulo e tags cruzados, ou os dois na descricao
		assertTrue(buscaAcha("sala" + t + ", Sofa" + t, anuncio));
		// The space after the comma in the previous search must not stop a match, and term order
		// does not matter.
		assertTrue(buscaAcha("grande" + t + ",azul" + t, anuncio));
		// Every term must match somewhere; one unknown term excludes the ad.
		assertFalse(buscaAcha("Sofa" + t + ",verde" + t, anuncio));
		// barra e aspas vao como texto, nao como SQL
		assertFalse(buscaAcha("Joao\\'s" + t, anuncio));
	}

	@Test
	public void detalhaAnuncio() throws Exception {
		logaNovo();
		Anuncio anuncio = novoAnuncio("Geladeira " + contador, "Frost free", "cozinha");
		String id = String.valueOf(anuncio.getIdAnuncio());
		// Posted for the logged-in member; the question's id is needed to attach an answer.
		executa("/cadastroPergunta.action", "idAnuncio", id, "pergunta", "Qual a voltagem?");
		// This ad was just created, so its only question is at index 0.
		long idPergunta = anuncioDao().getAnuncio(anuncio.getIdAnuncio()).getPerguntas().get(0).getIdPergunta();
		((Connection) applicationContext.getBean("connection")).createStatement().execute(
				"insert into resposta (idPergunta, resposta) values (" + idPergunta + ", '220V')");

		assertEquals("success", executa("/detalhesAnuncio.action", "idAnuncio", id));
		Anuncio lido = ((DetalhesAnuncioLogic) acao).getAnuncio();
		assertEquals("Frost free", lido.getDescricao());
		// The ad was posted with idCategoria 1, whose name the seeded data must give as
		// Eletronicos.
		assertEquals("Eletronicos", lido.getCategoria().getCategoria());
		assertEquals("220V", lido.getPerguntas().get(0).getResposta().getResposta());
	}

	@Test
	public void cadastraPergunta() throws Exception {
		logaNovo();
		Anuncio anuncio = novoAnuncio("Fogao " + contador, "4 bocas", "cozinha");
		String id = String.valueOf(anuncio.getIdAnuncio());
		// funcao=input returns the form without storing a question, which the size check of 1
		// below confirms.
		assertEquals("input", executa("/cadastroPergunta.action", "funcao", "input", "idAnuncio", id));
		assertEquals("success", executa("/cadastroPergunta.action", "idAnuncio", id, "pergunta", "Aceita troca?"));
		// On success the action redirects back to the ad's detail page.
		assertEquals("/detalhesAnuncio.action?idAnuncio=" + id, response.getRedirectedUrl());
		List<?> perguntas = anuncioDao().getAnuncio(anuncio.getIdAnuncio()).getPerguntas();
		assertEquals(1, perguntas.size());
	}

	@Test
	public void visualizaContato() throws Exception {
		String login = logaNovo();
		Anuncio anuncio = novoAnuncio("Cadeira " + contador, "Escritorio", "moveis");
		assertEquals("success", executa("/visualizaContato.action", "idAnuncio", String.valueOf(anuncio.getIdAnuncio())));
		Associado anunciante = ((VisualizaContatoLogic) acao).getAnunciante();
		assertEquals(login + "@teste.com", anunciante.getEmail());
		assertEquals("5555", anunciante.getTelefone());
	}

	@Test
	public void dadosOuSenhaInvalidos() throws Exception {
		// An empty nome must make registration return error with the message checked below.
		assertEquals("error", executa("/addAssociado.action", "nome", "", "login", "x" + (++contador),
				"email", "x@teste.com", "senha", "1"));
		assertTrue(((ActionSupport) acao).getActionErrors().contains("Dados invalidos."));
		// Logging in with the rejected member's data must fail, showing that no member was stored.
		assertEquals("error", executa("/logar.action", "login", "x" + contador, "senha", "1"));
		assertTrue(((ActionSupport) acao).getActionErrors().contains("Login ou senha invalidos."));
		assertFalse(sessao.containsKey("associado"));
	}

	@Test
	public void semLoginNadaESalvo() throws Exception {
		logaNovo();
		Anuncio anuncio = novoAnuncio("Tapete " + contador, "Persa", "sala");
		executa("/logout.action");
		// After logout no associado is in the session, so posting an ad must fail and leave no
		// row.
		assertEquals("error", executa("/addAnuncio.action", "titulo", "Vaso " + contador, "descricao", "d",
				"tags", "t", "idCategoria", "1"));
		assertTrue(anuncioDao().buscar("titulo = 'Vaso " + contador + "'").isEmpty());
		// Posting a question without a login still returns success but must store nothing.
		assertEquals("success", executa("/cadastroPergunta.action", "idAnuncio",
				String.valueOf(anuncio.getIdAnuncio()), "pergunta", "Sem login?"));
		assertTrue(anuncioDao().getAnuncio(anuncio.getIdAnuncio()).getPerguntas().isEmpty());
	}

	@Test
	public void anuncioDesconhecido() throws Exception {
		// Id 0 matches no ad, so the detail action must return error.
		assertEquals("error", executa("/detalhesAnuncio.action", "idAnuncio", "0"));
	}
}
