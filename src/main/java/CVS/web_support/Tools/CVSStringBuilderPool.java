/*
 * Recycles StringBuilder objects through a static stack: take pops one or makes a new one, and
 * release empties it and pushes it back.
 */
package CVS.web_support.Tools;

import CVS.web_support.DataStructures.CVSStack;

/**
 * pula obiektow StringBuilder do ponownego uzycia
 */
public class CVSStringBuilderPool
{
    private static CVSStack<StringBuilder> unusedStack = new CVSStack<StringBuilder>();
    
    private CVSStringBuilderPool() {}
    
    public static StringBuilder take()
    {
        StringBuilder builder = unusedStack.pop();
        if(builder == null)
        {
            builder = new StringBuilder();
        }
        
        return builder;
    }
    
    public static void release(StringBuilder builder)
    {
        // Emptying the builder here means take never hands out leftover text, while the builder
        // keeps its capacity.
        builder.setLength(0);
        
        unusedStack.push(builder);
    }
    
    static void clear()
    {
        unusedStack.clear();
    }
}
