package CVS.web_support.XML;

import java.io.IOException;

/**
 * Receives, piece by piece, the text form of a node
 */
public interface ICVSStringReceiver
{
/**
 * Add the string to the output
 */
public void pushString(String str) throws IOException;
}
