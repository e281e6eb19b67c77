// Stand-in for the host IDE's recognizer: maps a URL to the node class that opens it.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

public class Recognizer
{
    private static final Map<String, Class> _extensionClasses = new HashMap<String, Class>();
    private static final Map<String, ContentType> _extensionContentTypes = new HashMap<String, ContentType>();
    private static final Map<Class, DocumentInfo> _documentInfos = new HashMap<Class, DocumentInfo>();
    private static final List<Recognizer> _recognizers = new ArrayList<Recognizer>();
    private static final List<Recognizer> _lowPriorityRecognizers = new ArrayList<Recognizer>();

    /** The node class for the URL, or null when this recognizer does not know it. */
    public Class recognize(URL url)
    {
        return null;
    }

    public static void registerRecognizer(Recognizer recognizer)
    {
        synchronized (_recognizers)
        {
            _recognizers.add(recognizer);
        }
    }

    public static void registerLowPriorityRecognizer(Recognizer recognizer)
    {
        synchronized (_lowPriorityRecognizers)
        {
            _lowPriorityRecognizers.add(recognizer);
        }
    }

    public static void mapExtensionToClass(String extension, Class nodeClass)
    {
        _extensionClasses.put(normalize(extension), nodeClass);
    }

    public static void mapExtensionToContentType(String extension, ContentType type)
    {
        _extensionContentTypes.put(normalize(extension), type);
    }

    public static ContentType getContentType(URL url)
    {
        return url == null ? null : _extensionContentTypes.get(normalize(URLFileSystem.getSuffix(url)));
    }

    public static void registerDocumentInfo(Class nodeClass, DocumentInfo info)
    {
        _documentInfos.put(nodeClass, info);
    }

    public static DocumentInfo getDocumentInfo(Class nodeClass)
    {
        for (Class c = nodeClass; c != null; c = c.getSuperclass())
        {
            DocumentInfo info = _documentInfos.get(c);
            if (info != null)
            {
                return info;
            }
        }
        return null;
    }

    /** Asks the registered recognizers, then an XML file's root element, then the extension map, then the low priority recognizers. */
    public static Class recognizeURL(URL url)
    {
        if (url == null)
        {
            return null;
        }
        for (Recognizer r : copy(_recognizers))
        {
            Class c = r.recognize(url);
            if (c != null)
            {
                return c;
            }
        }
        Class c = oracle.ide.xml.XMLRecognizer.recognizeXML(url);
        if (c != null)
        {
            return c;
        }
        c = _extensionClasses.get(normalize(URLFileSystem.getSuffix(url)));
        if (c != null)
        {
            return c;
        }
        for (Recognizer r : copy(_lowPriorityRecognizers))
        {
            c = r.recognize(url);
            if (c != null)
            {
                return c;
            }
        }
        return _extensionContentTypes.containsKey(normalize(URLFileSystem.getSuffix(url))) ? TextNode.class : null;
    }

    private static List<Recognizer> copy(List<Recognizer> list)
    {
        synchronized (list)
        {
            return new ArrayList<Recognizer>(list);
        }
    }

    private static String normalize(String extension)
    {
        if (extension == null)
        {
            return "";
        }
        String e = extension.toLowerCase();
        return e.startsWith(".") ? e : "." + e;
    }
}
