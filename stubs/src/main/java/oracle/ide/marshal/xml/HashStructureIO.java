// Stand-in for the host IDE's hash structure reader: reads the name/value entries of an XML settings file.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class HashStructureIO
{
    private final String _namespace;
    private final String _rootElement;

    public HashStructureIO(String namespace, String rootElement)
    {
        _namespace = namespace;
        _rootElement = rootElement;
    }

    /** Every element with a name (or n) and a value (or v) attribute becomes an entry. */
    public HashStructure load(URL url) throws IOException
    {
        HashStructure hash = HashStructure.newInstance();
        InputStream in = URLFileSystem.openInputStream(url);
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(in);
            // This stub flattens every named element into one level of string entries, so a
            // repeated name overwrites the earlier one; the IDE's reader keeps nested hash and
            // list elements nested.
            NodeList all = doc.getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++)
            {
                Element e = (Element) all.item(i);
                String name = e.hasAttribute("name") ? e.getAttribute("name") : e.getAttribute("n");
                String value = e.hasAttribute("value") ? e.getAttribute("value") : e.getAttribute("v");
                if (name.length() > 0 && (e.hasAttribute("value") || e.hasAttribute("v")))
                {
                    hash.putString(name, value);
                }
            }
            return hash;
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e.getMessage(), e);
        }
        finally
        {
            in.close();
        }
    }
}
