/*
 * Logs out by removing the "associado" session key; removing a missing key does nothing, so it
 * always returns SUCCESS.
 */
package action;

import com.opensymphony.xwork2.ActionContext;

import java.util.Map;

public class LogoutLogic extends BusinessLogic {

	public LogoutLogic() {
	
	}
	
	public String execute() throws Exception {
		ActionContext context = ActionContext.getContext();
		Map<String, Object> session = context.getSession();
		
		session.remove("associado");
		
		return SUCCESS;
	}

}
