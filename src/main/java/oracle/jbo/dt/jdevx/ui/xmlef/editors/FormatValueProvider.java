package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Offers the sample formats of the formatter named by the target node's FMT_FORMATTER child.
 */
public class FormatValueProvider extends FormatterValueProvider
{
  public FormatValueProvider() {}

  public void setContext(PropertyEditorContext context) {
    super.setContext(context);
  }
    
  /**
   * For an attribute, the formatters come from its type's domain; otherwise, for a property set,
   * from all formatters. The attribute case takes precedence. The shared immutable empty list is
   * returned when there is no formatter, no type, no matching formatter or no sample formats.
   */
  public List getAttributeValueItems()
  {
      ArrayList lst = new ArrayList();
      // inspector box validation or initialization
      String formatter = getFormatter();
      Iterator iter = null;
      Iterator formatIter = null;
      // In following cases either an attribute or a propertyset may be edited:
      
      // attribute type
      if (formatter != null) 
      {
          if (mAttr != null)
          {
              String type = getType();
              if (type != null)
              {
                  iter = mManager.getFormattersForDomain(type);
              }
          }
          else if (mIsPropertySet)
          {
              iter = mManager.getAllFormatters();
          }
          if (iter != null && iter.hasNext())
          {
              // check for the formatter found                
              while (iter.hasNext())
              {
                  FormatterInfo fmtInfo = (FormatterInfo)iter.next();
                  if (fmtInfo.getClassName().equals(formatter))
                  {
                      formatIter = fmtInfo.getSampleFormats();
                      // Only the first formatter whose class name matches is used.
                      break;
                  }
              }
          }        
          // obtains the formatts
          if (formatIter != null && formatIter.hasNext())
          {
              DefaultAttributeValueItem item = null;
              while (formatIter.hasNext())
              {
                  item = new DefaultAttributeValueItem((String)(formatIter.next()));
                  lst.add(item);
              }
              return lst;
          }
      }
      return Collections.EMPTY_LIST;
  }

    /**
     * Deals with handling of inspector value
     *
     * @return the inspector text
     */
    public String getAsText()
    {
        String text = super.getAsText();
        Iterator iter = null;
        // only a non-empty value is looked up among the sample formats
        if (text != null && text.length() > 0)
        {
            String formatter = getFormatter();
            // In following cases either an attribute or a propertyset may be edited:
            // attribute type
            if (mAttr != null)
            {
                // domain not null, attempts with the domain, otherwise the
                // code below is the same
                String type = getType();
                if (type == null)
                {
                    // An attribute without a type shows its text unchanged.
                    return text;
                }
                // formatters for domain   
                iter = mManager.getFormattersForDomain(type);
            }
            // propertyset type
            else if (mIsPropertySet)
            {
                iter = mManager.getAllFormatters();
            }
                        
            // gets the formatts inner the formatters
            if (iter != null)
            {
                // check for the formatter found                
                while (iter.hasNext())
                {
                    FormatterInfo fmtInfo = (FormatterInfo)iter.next();
                    if (fmtInfo.getClassName().equals(formatter))
                    {
                        Iterator formatIter = fmtInfo.getSampleFormats();
                        if (formatIter != null && formatIter.hasNext())
                        {
                            String format = null;
                            while (formatIter.hasNext())
                            {
                                format = (String)formatIter.next();
                                if (text.equals(format))
                                {
                                    return format;
                                }
                            }
                        }
                    }
                }
            }
        }
        return text;
    }

    /**
     * Inner method which return the node formatter value
     * @return String
     */
    private String getFormatter()
    {
        // Resolves the ResId of the first FMT_FORMATTER descendant, in document order, through the
        // edited JboObject's resources. Returns null when the target is not an element, there is
        // no such descendant, or the object is not a JboObject. mTargetNode must be non-null.
        if ( mTargetNode.getNodeType() == Node.ELEMENT_NODE ) 
        {
            NodeList kids = ((Element)mTargetNode).getElementsByTagName("FMT_FORMATTER");
            if ( kids.getLength() > 0 ) 
            {
                Element formatter = ((Element)kids.item(0));
                if ( formatter != null ) 
                {
                    String key = formatter.getAttributeNS(null,"ResId");
                    JboBaseObject obj = getJboObject();
                    if ( key != null && obj!=null && obj instanceof JboObject ) 
                    {
                        return((JboObject)obj).getResourceString(key);
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Method to get the format element child of the schemaproperty
     * or property set the underline property editor is working on
     * @return the format value, or null
     */
    private String getFormat()
    {
        if ( mTargetNode.getNodeType() == Node.ELEMENT_NODE) 
        {
            NodeList kids = ((Element)mTargetNode).getElementsByTagName("FMT_FORMAT");
            if (kids.getLength() > 0) 
            {
                Element formatter = ((Element)kids.item(0));
                if (formatter != null) 
                {
                    String key = formatter.getAttributeNS(null,"ResId");
                    JboBaseObject obj = getJboObject();
                    if (key != null && obj!=null && obj instanceof JboObject) 
                    {
                        return((JboObject)obj).getResourceString(key);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Verifies is the updated format should be kept or not
     * @return true if the format is a sample format of the current formatter
     */
    private boolean keepFormat(String format)
    {
        if (format != null)
        {
            String formatter = getFormatter();
            // In following cases either an attribute or a propertyset may be edited:
            Iterator iter = null;
            // attribute type
            if (mAttr != null)
            {
                // domain not null, attempts with the domain, otherwise the
                // code below is the same
                String type = getType();
                if (type == null)
                {
                    return false;
                }
                // formatters for domain   
                iter = mManager.getFormattersForDomain(type);
            }
            // propertyset type
            else if (mIsPropertySet)
            {
                iter = mManager.getAllFormatters();
            }
                        
            // gets the formatts inner the formatters
            if (iter != null)
            {
                // check for the formatter found                
                while (iter.hasNext())
                {
                    FormatterInfo fmtInfo = (FormatterInfo)iter.next();
                    if (fmtInfo.getClassName().equals(formatter))
                    {
                        Iterator formatIter = fmtInfo.getSampleFormats();
                        if (formatIter != null && formatIter.hasNext())
                        {
                            String fmt = null;
                            while (formatIter.hasNext())
                            {
                                fmt = (String)formatIter.next();
                                if (format.equals(fmt))
                                {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;       
    }
}
