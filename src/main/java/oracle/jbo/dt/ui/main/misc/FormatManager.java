/*
 * Reads formatter definitions from an XML file in the user's home directory when the singleton is
 * created. If that file is absent, the bundled default is copied there first. Each DOMAIN element
 * is stored under its CLASS attribute. Callers look up the formatters for one Java type name, or a
 * flat list across all domains that is built on first request and then kept. A load failure is
 * shown in a dialog instead of being thrown, so the map keeps whatever domains were read before
 * the error.
 */
package oracle.jbo.dt.ui.main.misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JOptionPane;

import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FormatManager
{
  /**
   * Created when the class is initialised, so the XML is read the first time anything touches this
   * class.
   */
  static FormatManager formatManager = new FormatManager();

  /**
   * Maps a CLASS attribute value to its DomainFormatInfo; a repeated CLASS value replaces the
   * earlier entry.
   */
  HashMap domains = new HashMap();

  DOMParser parser = JboXMLUtil.createDOMParser(false);
  XMLDocument document = null;
  Element docelem = null;

  /**
   * Flattened cache filled lazily by getAllFormatters and never cleared afterwards.
   */
  private ArrayList mAllFormats = null;

  protected FormatManager()
  {
    loadFormatterInformation();
  }

  public static FormatManager getInstance()
  {
    return formatManager;
  }

  /**
   * Returns null, not an empty iterator, for a type with no DOMAIN entry, so callers must check
   * for null.
   */
  public Iterator getFormattersForDomain(String sDomainType)
  {
    DomainFormatInfo info = (DomainFormatInfo)domains.get(sDomainType);
    if (info == null) return null;
    return info.getFormatters();
  }

  public Iterator getAllFormatters()
  {
    Set domainTypes = domains.keySet();
    // Built only once, and its order follows the HashMap's key order rather than the order of the
    // file.
    if (mAllFormats == null)
    {
      DomainFormatInfo info;
      Iterator iter;
      mAllFormats = new ArrayList(1);
      for (Iterator it = domainTypes.iterator(); it.hasNext(); )
      {
        String domainType = (String)it.next();
        info = (DomainFormatInfo)domains.get(domainType);
        if (info != null)
        {
          iter = info.getFormatters();
          while (iter.hasNext())
          {
            mAllFormats.add(iter.next());
          }
        }
      }
    }

    return mAllFormats.iterator();
  }

  protected void loadFormatterInformation()
  {
    try
    {
      String sRootDir = SysIde.getInstance().getUserHomeDir();
      File file = new File(sRootDir + File.separator + "formatinfo.xml");
      // The formatters shipped with the design time are put in the user's home the first time.
      if (!file.exists())
      {
        // Creates the home directory if needed so the copy below has somewhere to write.
        file.getParentFile().mkdirs();
        try (InputStream src = FormatManager.class.getResourceAsStream("formatinfo.xml"))
        {
          // A missing bundled resource or a failed copy ends up in the catch below, and no domains
          // are loaded.
          Files.copy(src, file.toPath());
        }
      }
      try (FileInputStream in = new FileInputStream(file))
      {
        Element docelem = null;
        XMLDocument document = null;
        NodeList nodes;
        parser.parse( in );
        document = parser.getDocument();
        docelem = document.getDocumentElement();
        nodes = docelem.getElementsByTagName("DOMAIN");

        for (int i = 0; i < nodes.getLength(); i++)
        {
          // A DOMAIN element without a CLASS attribute throws here, which stops the loop and keeps
          // the domains added so far.
          String sClass = nodes.item(i).getAttributes().getNamedItem("CLASS").getNodeValue();
          domains.put(sClass, new DomainFormatInfo(nodes.item(i)));

        }
      }
      parser.reset();
    }
    catch (Exception ex)
    {
      // The manager is still returned by getInstance after this, possibly with an empty or partial
      // map.
      JOptionPane.showMessageDialog(SysIde.getInstance().getFrame(), ex.getMessage(), "Exception", JOptionPane.INFORMATION_MESSAGE);
    }
  }
}
