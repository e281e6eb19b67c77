/*
 * Supplies expression-language variables and properties to the IDE, accepting every context and
 * presenting itself as a folder node labelled Root. Properties are resolved by taking the first
 * token as a root key, fetching a root map for it, then following the remaining tokens as keys
 * through nested maps. getProperty returns the leaf only when it is a Property, while
 * getProperties returns all values of the map the full path reaches. Exceptions in either walk are
 * logged and printed rather than passed to the caller, and the variable set is always empty.
 */
package oracle.jbo.dt.objects;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

public final class JboVariableProvider extends VariableProvider implements Displayable {
    
    public JboVariableProvider() { 
    }
    
    /**
     * This provider supports every context.
     */
    
    public boolean supportsContext(Context context, Object location, ELType type) {
        return true;
    }

    /**
     * The tree label for this provider
     */ 
    public final String getDescription() {
        return "Root";
    }
    
    
    /**
     * Returns the root object map for the given root token; none is provided.
     */
    private final Map getRootObjectMap(Context context, String sRoot) {
        
        // The root lookup yields no map, so each path walk stops at the root check.
        return null;
    }
    

    /**
     * Walks through the path from the root one token at a time
     * and returns the leaf if it is a Property, otherwise null.
     */
    public final Property getProperty(Context context, Object location, ELType type, List tokens) {
        // Returns null for no tokens, for an unresolved root, for a middle token that is not a
        // map, or for a leaf that is not a Property.
        new HashSet();
        try {
            if (tokens.size() == 0)
              return null;
            String sRoot = tokens.get(0).toString();
            Map map = getRootObjectMap(context, sRoot);

            if (map == null)
                return null;
            Map leafMap = map;
            // Only the middle tokens must name maps; for tokens r, a, b, key a must hold a map and
            // b is looked up in it.
            for(int i = 1; i < tokens.size()-1 && leafMap != null; i++)
            { 
                Object obj = leafMap.get(tokens.get(i));
                if (obj instanceof Map)
                { 
                    leafMap = (Map)obj;
                }
                else
                    leafMap = null;
            }
                
            if (leafMap == null)
                return null;

            // Looked up even when there is a single token, in which case the root map itself holds
            // the leaf.
            Object obj = leafMap.get(tokens.get(tokens.size()-1));
            if (obj instanceof Property)
                return (Property)obj;
        }
        catch (Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "getProperty", e);
            e.printStackTrace();
            
        }
        return null;
    }
    

    public final Set getProperties(Context context, Object location, ELType type, List variableNameTokens) {
        return getProperties(context, location, variableNameTokens);
    }


    /**
     * An empty token list gives null, while an unresolved root or a path through a non-map value
     * gives an empty set.
     */
    public final Set getProperties(Context context, Object location, List tokens) {
        Set variables = new HashSet();
        try
        {
            if (tokens.size() == 0)
                return null;
            String sRoot = tokens.get(0).toString();
            Map map = getRootObjectMap(context, sRoot);
           
            if (map == null)
                return variables;
            Map leafMap = map;
            // Unlike getProperty, every token after the root must name a map; for tokens r, a, the
            // values of the map under a are returned.
            for(int i = 1; i < tokens.size() && leafMap != null; i++)
            {
                Object obj = leafMap.get(tokens.get(i));
                if (obj instanceof Map)
                {
                   leafMap = (Map)obj;
                }
                else
                    leafMap = null;
            }
                // So if leafMap isn't null
            if (leafMap != null)
            {
                // The last token resolved to a map, so return its children
                Collection set = leafMap.values();
                Iterator iter = set.iterator();
                while(iter.hasNext())
                {
                    variables.add(iter.next());
                }
            }
        }
        catch (Exception e)
        {
            LogUtil.getLogger().throwing(getClass().getName(), "getProperties", e);
            e.printStackTrace();

        }
        return variables;
    }
    
    public final Set getVariables(Context context, Object location, ELType type) {
            return getVariables(context, location);
    }

    /**
     * This provider has no variables.
     */
    public final Set getVariables(Context context, Object location) {
        // An immutable set, so callers cannot add to it.
        return Collections.EMPTY_SET;
    }

    /**
     * Returns the short label, which is the short form of the element.
     */
    public final String getShortLabel() {
        // Short, long and tooltip labels all show the same description text.
        return getDescription();
    }

    public final String getLongLabel() {
        return getDescription();
    }

    public final Icon getIcon() {
            return OracleIcons.getIcon("folder.png");
    }

    public String getToolTipText() {
        return getDescription();
    }
}
