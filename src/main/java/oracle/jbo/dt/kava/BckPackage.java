/*
 * Package variant of BckObject that loads no Java or XML nodes for itself, and when asked for its
 * XML child nodes creates a JBO node for each child object in order.
 */
package oracle.jbo.dt.kava;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

public class BckPackage extends BckObject
{
    public BckPackage(JboBaseObject obj)
    {
        super(obj);
     }



    //==========================================================================
    public void jboNodeLoad()
    {
    }

    
    /**
     * Loads any previously created children into the XML node.
     */
    public void loadXMLChildNodes()
    {
        // Every child's system object must be a BckObject, and each child node is created with
        // both flags true.
        int childSize = ((JboPackage)object).getChildrenSize();
        for(int i = 0; i < childSize; i++)
        {
            JboBaseObject obj = ((JboPackage)object).getChild(i);
            ((BckObject)obj.getSysObject()).createJboNode(true,true);
        }
    }
    
     public void removeChildNode(JboBaseObject child)
    {
    
            
    } 
}
