/*
 * Common base for the action classes, giving them ActionSupport's result constants and messages.
 */
package action;

import com.opensymphony.xwork2.ActionSupport;

public class BusinessLogic extends ActionSupport {
	// Falta serialUID
	public BusinessLogic() {
	}
}
