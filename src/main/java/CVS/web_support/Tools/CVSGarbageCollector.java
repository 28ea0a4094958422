package CVS.web_support.Tools;

/**
 * Deprecated class without any function.
 */
@Deprecated
public class CVSGarbageCollector {
}
