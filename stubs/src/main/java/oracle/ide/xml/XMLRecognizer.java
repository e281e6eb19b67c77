// Stand-in for the host IDE's XML recognizer: maps an XML file's root element to the node class that opens it.
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;

public class XMLRecognizer extends Recognizer
{
    private static final Map<String, Class> _rootClasses = new HashMap<String, Class>();

    public static void mapNamespaceElemToClass(String namespace, String element, Class nodeClass)
    {
        _rootClasses.put("{" + (namespace == null ? "" : namespace) + "}" + element, nodeClass);
    }

    public static void mapRootElementToClass(String element, Class nodeClass)
    {
        _rootClasses.put(element, nodeClass);
    }

    /** Reads the root element of an existing .xml file and returns the class mapped to it. */
    public static Class recognizeXML(URL url)
    {
        if (_rootClasses.isEmpty() || !"xml".equalsIgnoreCase(URLFileSystem.getSuffix(url).replace(".", ""))
            || !URLFileSystem.exists(url))
        {
            return null;
        }
        try
        {
            InputStream in = URLFileSystem.openInputStream(url);
            try
            {
                XMLStreamReader r = XMLInputFactory.newInstance().createXMLStreamReader(in);
                while (r.hasNext())
                {
                    if (r.next() == XMLStreamConstants.START_ELEMENT)
                    {
                        String ns = r.getNamespaceURI();
                        Class c = _rootClasses.get("{" + (ns == null ? "" : ns) + "}" + r.getLocalName());
                        return c != null ? c : _rootClasses.get(r.getLocalName());
                    }
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            return null;
        }
        return null;
    }
}
