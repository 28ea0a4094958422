/*
 * An empty deprecated class that declares no fields or methods.
 */
package CVS.web_support.Tools;

@Deprecated
public class CVSLogManager {
}
