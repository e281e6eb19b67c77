/*
 * Deep-copies a JboNamedObject by writing the source to an XML string with XMLOutputStream and
 * parsing that string back into a fresh instance of the same runtime class. The copy then goes
 * through the normal load sequence: begin-copy hook, XML load, reference resolution, load-done
 * hook and done-copy hook. The object's clone flag is raised only while this load runs and is
 * cleared afterwards, whether the load succeeds or fails.
 */
package oracle.jbo.dt.objects;

import java.io.StringReader;
import java.io.StringWriter;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.ElementDefElement;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;

import org.w3c.dom.Element;

public class CloneService {
    public CloneService() {
        super();
    }
    
    public static JboNamedObject cloneObject(JboNamedObject srcObject) throws Exception {
        JboNamedObject dstObject = null;
        try {            
            // The runtime class must have an accessible no-argument constructor; any reflection
            // failure propagates to the caller.
            dstObject = (JboNamedObject)srcObject.getClass().newInstance();
            
            // The container is assigned before copyObject runs, so the copy already belongs to the
            // source's container while it loads from XML.
            if (srcObject instanceof JboBaseObject)
            {
              ((JboBaseObject)dstObject).container = ((JboBaseObject)srcObject).getContainer();
            }
            
            dstObject = copyObject(srcObject, dstObject);

            return dstObject;
        } catch (Throwable e) {
            throw e;
        }
    
    }

    //copys values from src to given dst object
    public static JboNamedObject copyObject(JboNamedObject srcObject, JboNamedObject dstObject) throws Exception {
        try {      
            // With a null source or destination nothing is copied and the destination is returned
            // as is; the finally block still clears bCloned on a non-null destination.
            if(srcObject == null || dstObject == null)
            {
              return dstObject;
            }
            //mark the destination as a clone while it is being loaded
            dstObject.bCloned = true;
  
            //save copy
            XMLOutputStream xmlOut = new XMLOutputStream(MetaObjectManager.getSingleton());
            // The source's own element tag becomes the root of the written document.
            xmlOut.openConnection(srcObject.getXMLElementTag());
            xmlOut.writeObject(srcObject);
            StringWriter sw = new StringWriter();
            xmlOut.saveToOutputStream(sw);
            
            //reload copy
            StringReader stringReader = new StringReader(sw.toString());
            DefXMLParser xmlDoc = JboBaseObject.getXMLParser();
            xmlDoc.parse(stringReader);
            
            // The begin hook sees the source before any XML has been loaded into the copy.
            dstObject.loadBeginCopyTo(srcObject);
            //get the top element and convert to a defelement
            Element elem = xmlDoc.getDocument().getDocumentElement();
            // Wraps the parsed root element only when the parser did not already produce a
            // DefElement.
            DefElement defElem =
                elem instanceof DefElement ? (DefElement)elem : new ElementDefElement(elem);
            
            if (dstObject instanceof JboBaseObject) 
            { 
              dstObject.loadFromXMLFile(defElem);
            }
            else
            {
              // For an owned object, the owner is marked as a clone during the load, and the
              // finally block resets it even if the load throws.
              JboBaseObject owner = dstObject.getOwningBaseObject();
              if (owner != null) 
              { 
                try 
                { 
                  // the owner's clone flag is set while the owned object is loaded
                  owner.setClone(true); 
                  dstObject.loadFromXMLFile(defElem); 
                } 
                finally 
                { 
                  owner.setClone(false); 
                } 
              } 
              else 
              {
                dstObject.loadFromXMLFile(defElem);
              }
            }
            
            // References are resolved only after the whole XML tree is loaded, then the load-done
            // and copy-done hooks run in that order.
            dstObject.loadResolveReferencesXML();
            dstObject.loadDoneXML();
            dstObject.loadDoneCopyTo(srcObject);
        } finally{
            // Clears the clone marker on both success and failure.
            if (dstObject != null) {
                dstObject.bCloned = false;
            }
        }
        return dstObject;
    }
}
