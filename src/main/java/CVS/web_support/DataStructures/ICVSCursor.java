/*
 * Read-only, indexed and iterable view over an ordered sequence of items.
 */
package CVS.web_support.DataStructures;

public interface ICVSCursor<T> extends Iterable<T>
{

	T firstItem();
	T lastItem();
	T itemAt(int index);
	int size();
}
