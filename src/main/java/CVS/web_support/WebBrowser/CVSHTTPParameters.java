package CVS.web_support.WebBrowser;

import CVS.web_support.Tools.CVSStringBuilderPool;

import java.util.HashMap;
import java.util.Set;

/**
 * Container class for client side request parameters. Sets of parameters (key/ value) can be attached
 * to different {@link ICVSHTTPRequest}s or text based GET or POST requests.
 */

public final class CVSHTTPParameters
{
	private HashMap<String, String> params = new HashMap<String, String>();

	
	/**
	 * 
	 * @param name may be null
	 * @param value may be null
	 */
	public void setParameter(String name, String value)
	{
		// A null name or value is stored as an empty string, so a name that was set never reads
		// back as null. Setting an existing name overwrites its value.
		if(name == null)
			name = "";
		if(value == null)
			value = "";
		
		params.put(name, value);
	}
	
	
	/**
	 * 
	 * @param name
	 * @return null, if there is no such parameter
	 */
	public String getParameter(String name)
	{
		return params.get(name);
	}
	
	
	public void clearParameters()
	{
		params.clear();
	}
	
	
	public void release()
	{
		// After this call every other method throws NullPointerException, because the map is
		// dropped rather than cleared.
		params = null;
	}
	
	public int count()
	{
		return params.size();
	}
	
	public Set<String> getNames()
	{
		return params.keySet();
	}
	
	@Override
	public String toString()
	{
		String query = "";
		if(count() > 0)
		{
	       StringBuilder buffer = CVSStringBuilderPool.take();
	       
	       for(String name : getNames())
	       {
	    	   buffer.append(name);
	    	   buffer.append('=');
	    	   buffer.append(getParameter(name));
	    	   buffer.append('&');
	       }
	       // Cuts off the trailing '&'. For a=1 and b=2 this gives "a=1&b=2" or "b=2&a=1", since
	       // HashMap order is not insertion order.
	       query = buffer.substring(0, buffer.length()-1);
	       CVSStringBuilderPool.release(buffer);
	       return query;
		}
        return query;
	}
}
