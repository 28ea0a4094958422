package CVS.web_support.XML;

/**
 * Supplies, piece by piece, the text that the node reader parses
 */
public interface ICVSStringSupplier
{
/**
 * Get the next string
 * 
 * @return null if there is no string
 */
public String popString();

/**
 * Hand back the unused string, the next popString returns it first
 */
public void pushString(String str);
}
