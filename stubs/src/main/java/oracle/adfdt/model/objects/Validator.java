// Working replacement for the ADF design-time model library's page-definition validator: a validation rule of a control binding, read from and written to its ValidationBean element.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Validator implements BaseValidator
{
  private final String mTag;
  private final LinkedHashMap mAttrs = new LinkedHashMap();
  private ValidationManager mManager;
  private ResourceOwner mResOwner;
  private Map mErrorMessages = new HashMap();
  private Map mErrorMessageExpressions = new HashMap();

  /**
   * A validator stored in elements of the tag (e.g. "CompareValidationBean").
   */
  public Validator(String tag)
  {
    mTag = tag;
  }

  /**
   * Reads the validator's settings from its element; manager is the validation manager of its
   * attribute and resOwner keeps its messages.
   */
  public void initValidatorFromElement(Element element, ValidationManagerImpl manager, ResourceOwner resOwner,
                                       Object transactionManager)
  {
    mManager = manager;
    mResOwner = resOwner;
    mAttrs.clear();
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node a = attrs.item(i);
      mAttrs.put(a.getLocalName() != null ? a.getLocalName() : a.getNodeName(), a.getNodeValue());
    }
  }

  /**
   * A new element of this validator's tag in document holding the settings of validator (all of
   * them when it is a page-definition validator too).
   */
  public Element createElementFromValidator(BaseValidator validator, Document document, Object transactionManager)
  {
    Element e = document.createElementNS(CtrlValue.CONTROL_BINDING_XML_NAMESPACE, mTag);
    if (validator instanceof Validator)
    {
      java.util.Iterator it = ((Validator) validator).mAttrs.entrySet().iterator();
      while (it.hasNext())
      {
        Map.Entry en = (Map.Entry) it.next();
        e.setAttributeNS(null, (String) en.getKey(), String.valueOf(en.getValue()));
      }
      return e;
    }
    set(e, "Name", validator.getName());
    set(e, "OnAttribute", validator.getAttributeName());
    set(e, "ResId", validator.getErrorMessageId());
    set(e, "ResBundleId", validator.getResourceBundleId());
    set(e, "OnCondition", validator.getOnCondition());
    if (validator.getSeverity() > 0)
      set(e, "Severity", mSeverityVals[validator.getSeverity()]);
    if (validator.isInverse())
      set(e, "Inverse", "true");
    if (validator.getRhsType() > 0)
      set(e, "OperandType", mRhsTypeVals[validator.getRhsType()]);
    return e;
  }

  private static void set(Element e, String name, String value)
  {
    if (value != null && value.length() > 0)
      e.setAttributeNS(null, name, value);
  }

  private String attr(String name)
  {
    Object v = mAttrs.get(name);
    return v != null ? v.toString() : null;
  }

  private void setAttr(String name, Object value)
  {
    if (value == null)
      mAttrs.remove(name);
    else
      mAttrs.put(name, value.toString());
  }

  public String getXMLElementTag()
  {
    return mTag;
  }

  public String getObjectTypeName()
  {
    return mTag;
  }

  public String getViewAccessorName()
  {
    return attr("ViewAccName");
  }

  public String getViewAccessorAttrName()
  {
    return attr("ViewAccAttrName");
  }

  public String getImageLoc(boolean bOpen)
  {
    return "validator.png";
  }

  public String getName()
  {
    return attr("Name");
  }

  public void setName(String name)
  {
    setAttr("Name", name);
  }

  public String getAttributeName()
  {
    return attr("OnAttribute");
  }

  public Object getComparingAttribute()
  {
    return attr("CompareValue");
  }

  public ValidationManager getManager()
  {
    return mManager;
  }

  public ArrayList getOnAttributeNames()
  {
    String names = attr("OnAttribute");
    return names != null ? new ArrayList(Arrays.asList(names.split("\\s*,\\s*"))) : new ArrayList();
  }

  public void setOnAttributeNames(ArrayList names)
  {
    setAttr("OnAttribute", names == null || names.isEmpty() ? null : String.join(",", names));
  }

  public String getOnCondition()
  {
    return attr("OnCondition");
  }

  public void setOnCondition(String onCondition)
  {
    setAttr("OnCondition", onCondition);
  }

  public String getErrorMessageId()
  {
    return attr("ResId");
  }

  public void setErrorMessageId(String id)
  {
    setAttr("ResId", id);
  }

  public String getResourceBundleId()
  {
    return attr("ResBundleId");
  }

  public void setResourceBundleId(String bundleId)
  {
    setAttr("ResBundleId", bundleId);
  }

  /**
   * The message of the validator's message id, from its resource owner.
   */
  public String getErrorMessage()
  {
    String id = getErrorMessageId();
    return (id != null && mResOwner != null) ? mResOwner.getResourceString(id) : null;
  }

  public void setErrorMessage(String message)
  {
    String id = getErrorMessageId();
    if (id != null && mResOwner != null)
      mResOwner.setResourceString(id, message);
  }

  public Map getErrorMessages()
  {
    return mErrorMessages;
  }

  public void setErrorMessages(Map msgs)
  {
    mErrorMessages = msgs != null ? msgs : new HashMap();
  }

  public Map getErrorMessageExpressions()
  {
    return mErrorMessageExpressions;
  }

  public void setErrorMessageExpressions(Map expressions)
  {
    mErrorMessageExpressions = expressions != null ? expressions : new HashMap();
  }

  public int getRhsType()
  {
    int index = Arrays.asList(mRhsTypeVals).indexOf(attr("OperandType"));
    return index >= 0 ? index : RHSTYPE_VALUE;
  }

  public int getSeverity()
  {
    int index = Arrays.asList(mSeverityVals).indexOf(attr("Severity"));
    return index >= 0 ? index : 0;
  }

  public void setSeverity(int severity)
  {
    setAttr("Severity", severity > 0 && severity < mSeverityVals.length ? mSeverityVals[severity] : null);
  }

  public void setSeverity(String severity)
  {
    setAttr("Severity", severity);
  }

  public boolean isInverse()
  {
    return "true".equals(attr("Inverse"));
  }

  public boolean isExposedToClient()
  {
    return !"false".equals(attr("ExposedToClient"));
  }

  public void setExposedToClient(boolean flag)
  {
    setAttr("ExposedToClient", flag ? null : "false");
  }

  public boolean isTransactionLevel()
  {
    return "true".equals(attr("TransactionLevel"));
  }

  public void setTransactionLevel(boolean flag)
  {
    setAttr("TransactionLevel", flag ? "true" : null);
  }

  /**
   * Complete once it has a name and the attribute it checks.
   */
  public boolean isCompletelyDefined()
  {
    return getName() != null && getAttributeName() != null;
  }

  public void remove(ArrayList list)
  {
    list.remove(this);
  }

  public String toString()
  {
    return getName() != null ? getName() : mTag;
  }
}
