// Stand-in for the host IDE's gallery loader: adds the items a properties file describes to the gallery file and to File > New.
package oracle.ide.gallery;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class GalleryAddinUtil
{
    private static final List<Properties> _items = new ArrayList<Properties>();

    /**
     * Reads NumItems and the ItemN.key=value entries of the properties file; each item becomes an
     * "item" element of the gallery file (its keys as attributes, paramN as "param" children) and an
     * entry of the gallery the IDE host example shows.
     */
    public static void legacyLoadGalleryItems(URL galleryXML, URL itemProperties)
    {
        Properties p = new Properties();
        try
        {
            InputStream in = URLFileSystem.openInputStream(itemProperties);
            try
            {
                p.load(in);
            }
            finally
            {
                in.close();
            }
            Document doc = read(galleryXML);
            int n = Integer.parseInt(p.getProperty("NumItems", "0").trim());
            for (int i = 0; i < n; i++)
            {
                String prefix = "Item" + i + ".";
                Properties item = new Properties();
                for (String key : p.stringPropertyNames())
                {
                    if (key.startsWith(prefix))
                    {
                        item.setProperty(key.substring(prefix.length()), p.getProperty(key));
                    }
                }
                Element e = doc.createElement("item");
                for (String key : item.stringPropertyNames())
                {
                    if (key.startsWith("param") && !key.equals("numParams"))
                    {
                        continue;
                    }
                    e.setAttribute(key, item.getProperty(key));
                }
                int params = Integer.parseInt(item.getProperty("numParams", "0").trim());
                for (int j = 0; j < params; j++)
                {
                    Element param = doc.createElement("param");
                    param.setTextContent(item.getProperty("param" + j, ""));
                    e.appendChild(param);
                }
                doc.getDocumentElement().appendChild(e);
                synchronized (_items)
                {
                    _items.add(item);
                }
            }
            write(galleryXML, doc);
        }
        catch (Exception e)
        {
            System.err.println("Gallery items not loaded: " + e.getMessage());
        }
    }

    /**
     * Reads the gallery file's items back, in place of those loaded so far, as the IDE's gallery
     * does at start: each item's attributes and its "param" children as param0, param1, ...
     */
    public static void readGalleryItems(URL galleryXML)
    {
        try
        {
            Document doc = read(galleryXML);
            List<Properties> items = new ArrayList<Properties>();
            NodeList nl = doc.getElementsByTagName("item");
            for (int i = 0; i < nl.getLength(); i++)
            {
                Element e = (Element) nl.item(i);
                Properties item = new Properties();
                NamedNodeMap attrs = e.getAttributes();
                for (int j = 0; j < attrs.getLength(); j++)
                {
                    item.setProperty(attrs.item(j).getNodeName(), attrs.item(j).getNodeValue());
                }
                NodeList params = e.getElementsByTagName("param");
                for (int j = 0; j < params.getLength(); j++)
                {
                    item.setProperty("param" + j, params.item(j).getTextContent());
                }
                items.add(item);
            }
            synchronized (_items)
            {
                _items.clear();
                _items.addAll(items);
            }
        }
        catch (Exception e)
        {
            System.err.println("Gallery items not read: " + e.getMessage());
        }
    }

    /** The items loaded so far, each with its name, class, folder and parameters. */
    public static List<Properties> getGalleryItems()
    {
        synchronized (_items)
        {
            return new ArrayList<Properties>(_items);
        }
    }

    private static Document read(URL url) throws Exception
    {
        java.io.File f = URLFileSystem.toFile(url);
        if (f != null && f.isFile() && f.length() > 0)
        {
            InputStream in = URLFileSystem.openInputStream(url);
            try
            {
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
            finally
            {
                in.close();
            }
        }
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("gallery"));
        return doc;
    }

    private static void write(URL url, Document doc) throws Exception
    {
        OutputStream out = URLFileSystem.openOutputStream(url);
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(out));
        }
        finally
        {
            out.close();
        }
    }
}
