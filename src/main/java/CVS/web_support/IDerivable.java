/*
 * Declares one method, derive, taking and returning a plain Object.
 */
package CVS.web_support;

public interface IDerivable {

	public Object derive(Object params);
}
