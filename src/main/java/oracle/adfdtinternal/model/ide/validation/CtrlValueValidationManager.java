/*
 * Manages the validators of a control value binding, grouped by attribute. A map from attribute
 * name to ValidationManagerImpl is built from the CtrlValue's ValidationBean child elements,
 * either on first access through getValidationManagerForAttribute or when saveValidators runs.
 * saveValidators writes the map back to the DOM. Validators added through
 * getValidationManagerForAttribute or addValidatorForAttribute live only in the map until
 * saveValidators runs. The ValidationManager list methods of this class work on a separate list,
 * which is never written to the document.
 */
package oracle.adfdtinternal.model.ide.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.Validator;
import oracle.adfdt.model.objects.ValidatorFactory;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CtrlValueValidationManager implements ValidationManager
{
  /**
   * Maps each attribute name to its manager. It is null until first built, which separates "not
   * loaded yet" from "loaded and empty".
   */
  private HashMap attrValManagerMap  = null;
  /**
   * Validators handled through this class's own ValidationManager methods; they are not part of
   * the per-attribute managers.
   */
  private ArrayList mValidators      = new ArrayList();
  private CtrlValue mCtrlValue       = null;
  
  public CtrlValueValidationManager(CtrlValue ctrlValue)
  {
    this.mCtrlValue = ctrlValue;
  }
  
  public CtrlValue getCtrlValueDef()
  {
    return mCtrlValue;
  }
  
  public boolean isValidatorCountZero() 
  {
    // While the map is still unbuilt this returns true, even if the document holds ValidationBean
    // elements, because the map is not loaded here.
    if(attrValManagerMap != null && attrValManagerMap.size() > 0)
    {
      Iterator valManagerIterator = attrValManagerMap.values().iterator();
      while(valManagerIterator.hasNext())
      {
        ValidationManagerImpl valManager = (ValidationManagerImpl)valManagerIterator.next();
        if(valManager.getValidatorsCount() != 0)
        {
          return false;
        }
      }
    }
    return true;
  }
  
  public void addValidatorForAttribute(String attrName, BaseValidator validator)
  {
    ValidationManagerImpl valManager = getValidationManagerForAttribute(attrName);
    valManager.addValidator(validator);
  }
  
  /**
   * Builds the map on first use, then returns the stored manager for attrName, or creates and
   * stores a new one. Repeated calls with the same name therefore share one manager. A new manager
   * accepts validators unless the attribute's definition is read-only.
   */
  public ValidationManagerImpl getValidationManagerForAttribute(String attrName)
  {
    if(attrValManagerMap == null)
    {
      attrValManagerMap = buildAttrValidationManagerMap();
    }
    ValidationManagerImpl valManager = null;
    if(attrValManagerMap.containsKey(attrName))
    {
      valManager = (ValidationManagerImpl)attrValManagerMap.get(attrName);
    }
    else
    {
      valManager = new ValidationManagerImpl(attrName, getFullName(), mCtrlValue.getId(), 
                                             mCtrlValue.getAttrNames(), 
                                             getAttributeAcceptsValidators(attrName));
      attrValManagerMap.put(attrName, valManager);
    }

    return valManager;
  }
  
  private HashMap buildAttrValidationManagerMap()
  {
    HashMap returnMap = new HashMap();
    
    // Each ValidationBean element becomes one validator, grouped under its OnAttribute value.
    // Elements for the same attribute share one manager and keep their document order. Under DOM
    // rules, an element with no OnAttribute gives the empty-string key.
    ArrayList validatorList = mCtrlValue.getSimilarChildrenList("ValidationBean");
    if(validatorList.size() == 0)
    {
      return returnMap;
    }
    
    Element validatorElement;
    ValidationManagerImpl valManager;
    
    for(int i=0, j = validatorList.size(); i < j; i++)
    {
      validatorElement = (Element)validatorList.get(i);
      
      String attrName = validatorElement.getAttributeNS(null,
                                                        "OnAttribute");
      valManager = null;
      if(returnMap.containsKey(attrName))
      {
        valManager = (ValidationManagerImpl)returnMap.get(attrName);
      }
      else
      {
        valManager = 
          new ValidationManagerImpl(attrName, getFullName(), mCtrlValue.getId(), 
                                    mCtrlValue.getAttrNames(), 
                                    getAttributeAcceptsValidators(attrName));
        returnMap.put(attrName, valManager);
      }
      
      // The element's tag name selects the Validator implementation. That implementation then
      // reads its settings from the element, using the binding container's resource owner and the
      // transaction manager.
      Validator adfValidator = 
        ValidatorFactory.getInstance().createValidator(validatorElement.getTagName());
      
      adfValidator.initValidatorFromElement(validatorElement, valManager, 
                                            mCtrlValue.getBindingContainer().getResourceOwner(),
                                            mCtrlValue.getTransactionManager());
      valManager.addValidator(adfValidator);
    }
    return returnMap;
  }
  
  public void saveValidators()
  {
    boolean applyValidation = false;
    
    // All existing ValidationBean elements are removed before rewriting. If the map was never
    // built, it is first loaded from the document so saved validators are kept.
    if(attrValManagerMap == null)
    {
      attrValManagerMap = buildAttrValidationManagerMap();
    }
    // Removal walks this ArrayList, which is captured before any child is removed.
    ArrayList validatorList = mCtrlValue.getSimilarChildrenList("ValidationBean");
    for(int i=0, j=validatorList.size(); i < j; i++)
    {
      mCtrlValue.removeChild((Node)validatorList.get(i));
    }
    
    //Build from attribute map
    if(attrValManagerMap != null && attrValManagerMap.size() > 0)
    {
      Iterator valManagerIterator = attrValManagerMap.values().iterator();
      while(valManagerIterator.hasNext())
      {
        ValidationManagerImpl valManager = (ValidationManagerImpl)valManagerIterator.next();
        int size = valManager.getValidatorsCount();
        if(size != 0)
        {
          applyValidation = true;
        }
        BaseValidator validator;
        Validator adfValidator;
        Element validatorElement;
        // Each validator is turned back into an element by a Validator chosen through its XML tag,
        // and the element is then placed by addValidatorElement.
        for(int i=0; i < size; i++)
        {
          validator = valManager.getValidator(i);

          //Create a means to serialize this to the DOM
          adfValidator = ValidatorFactory.getInstance().createValidator(validator.getXMLElementTag());
          validatorElement = adfValidator.createElementFromValidator(validator, mCtrlValue.getDocument(), 
                                                                     mCtrlValue.getTransactionManager());
          addValidatorElement(validatorElement);
        }
      }
    }

    // ApplyValidation is set true when any attribute manager holds at least one validator.
    // Otherwise the attribute is cleared with null rather than set to false.
    if(applyValidation)
    {
      mCtrlValue.setApplyValidation(true);
    }
    else
    {
      mCtrlValue.setAttribute("ApplyValidation", null);
    }
  }
  
  /**
   * Places the element right after AttrViewExprs, else right after AttrNames, else before the
   * first child. Each call inserts directly after the same anchor, so saved elements end up in
   * reverse order. For example, writing A then B after AttrNames gives AttrNames, B, A. When the
   * CtrlValue has no child at all, nothing is inserted.
   */
  private void addValidatorElement(Element validatorElement)
  {
    //if AttrViewExprs exists, insert after that element
    Element directChild = 
      mCtrlValue.findDirectChild(CtrlValue.CONTROL_BINDING_XML_NAMESPACE,
                                 "AttrViewExprs");
    if(directChild == null)
    {
      //If not exists, insert after AttrNames
      directChild = 
        mCtrlValue.findDirectChild(CtrlValue.CONTROL_BINDING_XML_NAMESPACE,
                                   "AttrNames");
      
      if(directChild == null)
      {
        //just insert at very top of Ctrl/PropertyBinding def
        Node firstNode = mCtrlValue.getFirstChild();
        if(firstNode != null)
        {
          mCtrlValue.insertBefore(validatorElement, firstNode);
        }
      }
      else
      {
        Node sibAttrNamesNode = directChild.getNextSibling();
        if(sibAttrNamesNode != null)
        {
          mCtrlValue.insertBefore(validatorElement, sibAttrNamesNode);
        }
        else
        {
          mCtrlValue.appendChild(validatorElement);
        }
      }
    }
    else
    {
      Node sibAttrNamesNode = directChild.getNextSibling();
      if(sibAttrNamesNode != null)
      {
        mCtrlValue.insertBefore(validatorElement, sibAttrNamesNode);
      }
      else
      {
        mCtrlValue.appendChild(validatorElement);
      }
    }
  }

  /**
   * Removes ValidationBean elements whose OnAttribute is no longer among the control's attribute
   * names. It changes only the document; a map that is already built keeps its managers for those
   * attributes.
   */
  public void removeUnusedValidators()
  {
    ArrayList attrNamesList = mCtrlValue.xferToArrayList(mCtrlValue.getAttrNames());
    ArrayList validatorList = mCtrlValue.getSimilarChildrenList("ValidationBean");
    int j = validatorList.size();
    for(int i=0; i < j; i++)
    {
      Element validatorElem = (Element)validatorList.get(i);
      String onAttr = validatorElem.getAttribute("OnAttribute");
      if(!attrNamesList.contains(onAttr))
      {
        mCtrlValue.removeChild(validatorElem);
      }
    }
  }
  
  /**
   * Returns false only when a definition for attrName exists and is read-only. With no definition
   * container, or no matching definition, the attribute accepts validators.
   */
  private boolean getAttributeAcceptsValidators(String attrName)
  {
    DefinitionContainer defContainer = mCtrlValue.getAttributeDefinitions();
    if(defContainer != null)
    {
      AttributeDefinition attrDef = (AttributeDefinition)defContainer.find(attrName);
      if(attrDef != null)
      {
        if(attrDef.isReadOnly())
        {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Get the number of Validators
   * @return Number of validators
   */
  public int getValidatorsCount()
  {
    return mValidators.size();
  }

  /**
   * Set the ArrayList of Validators
   * @param validatorVector ArrayList of Validators
   */
  public void setValidatorsList(ArrayList validatorVector)
  {
    // The new list is a shallow copy of the argument, taken before the old list object is emptied,
    // so the list obtained from getValidatorsList may be passed back.
    ArrayList newValidators = (ArrayList)validatorVector.clone();
    mValidators.clear();
    mValidators = null;
    mValidators = newValidators;
  }

  /**
   * Get the ArrayList of Validators
   * @return ArrayList of Validators
   */
  public ArrayList getValidatorsList()
  {
    return mValidators;
  }

  /**
   * Returns a Validator
   * @param index Specifes the index of the Validator
   * @return Validator
   */
  public BaseValidator getValidator(int index)
  {
    return (BaseValidator)mValidators.get(index);
  }

  /**
   * Get the array of Validators
   * @return Array of Validators
   */
  public BaseValidator[] getValidators()
  {
    // The array is sized to the list, so toArray fills it and returns that same array.
    return (BaseValidator[])mValidators.toArray(new BaseValidator[mValidators.
        size()]);
  }

  /**
   * Add a Validator to the end of the stack
   * @param validator Validator
   */
  public void addValidator(BaseValidator validator)
  {
    addValidator(validator, -1);
  }

  /**
   * Add a Validator to a specified index
   * @param validator Validator
   * @param index Position to add the validator
   */
  public void addValidator(BaseValidator validator, 
                           int index)
  {
    // An out-of-range index falls back to appending. With 3 validators, index 3 or 7 appends, and
    // index 1 inserts before the current second element.
    if(index < -1 || index >= mValidators.size())
    {
      index = -1;
    }
    
    if(index == -1)
    {
      mValidators.add(validator);
    }
    else
    {
      mValidators.add(index, validator);
    }
  }
  
  public void replaceValidator(BaseValidator oldVal, BaseValidator newVal)
  {
    if(mValidators != null)
    {
      // indexOf finds oldVal by equals. If it is absent, newVal is appended instead of replacing
      // anything.
      int nIndex = mValidators.indexOf(oldVal);
      if(nIndex > -1)
      {
        mValidators.set(nIndex, newVal);
      }
      else
      {
        mValidators.add(newVal);
      }
    }
  }

  public void removeValidatorAt(int index)
  {
    // An index at or past the list size is ignored. Removal itself is delegated to the validator's
    // remove method, which receives this list.
    if(mValidators != null && index < mValidators.size())
    {
      BaseValidator val = (BaseValidator)mValidators.get(index);
      val.remove(mValidators);
    }
  }
  
  public void removeValidator(BaseValidator val)
  {
    if(mValidators != null)
    {
      val.remove(mValidators);
    }
  }
  
  /**
   * The control as a whole reports false. Acceptance per attribute is decided through
   * getAttributeAcceptsValidators when a manager is created.
   */
  public boolean canAcceptValidators()
  {
    return false;
  }
  
  public String getName()
  {
    return mCtrlValue.getId();
  }

  /**
   * This full name is also passed to every per-attribute manager that this class creates.
   */
  public String getFullName()
  {
    return mCtrlValue.getFullName();
  }

}
