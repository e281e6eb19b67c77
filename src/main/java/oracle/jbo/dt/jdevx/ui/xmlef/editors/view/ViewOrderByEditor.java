/*
 * Dialog editor for an order-by property that builds an ordered attribute selection panel for the
 * relevant view object and writes the chosen order-by text back to the property when the panel is
 * saved. createEditorPanel chooses the view and records in bViewObject whether the owner node is a
 * ViewObject element. savePanelValue reads that flag, so the panel must be created before it is
 * saved. For ViewObject nodes, the view's query clause is also updated and the view is saved.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.DialogEditor;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.DtuOrderedSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.xml.parser.v2.XMLElement;

public class ViewOrderByEditor
      extends DialogEditor
{
  boolean bViewObject = false;
  
  protected DtuWizardPanel createEditorPanel() 
  {
    JboBaseObject obj = getJboObject();
    // Defaults to the edited object when it is a view; for a ViewAccessor owner node, the code
    // below replaces it with that accessor's view.
    JboView vo = (obj instanceof JboView ? (JboView)obj : null);

    Object node = getOwnerNode();
    if (node != null)
    {
        String nodeName = getOwnerNode().getNodeName();
        if (nodeName.equals("ViewAccessor"))
        {
            XMLElement viewAccessorElem = (XMLElement)node;
            String sName = viewAccessorElem.getAttribute("Name");
            ArrayList viewAccessors = ((JboObject)obj).getViewAccessorList();
            for (int i=0; i < viewAccessors.size(); i++)
            {
                JboViewAccessor va = (JboViewAccessor)viewAccessors.get(i);
                // Accessors are matched by the element's Name attribute; if none matches, vo keeps
                // its default.
                if (va.getName().equals(sName))
                {
                    vo = va.getView();
                    break;
                }
            }
        } 
        else if (nodeName.equals("ViewObject"))
        {
            // Update the query clause as well.
            bViewObject = true;
        }
    }
    
    
    if ( vo != null)
    {
        String txt = getAsText();
        String[] listAttr = VOWizard.getAttributeNames(vo, vo.getExtendedAttributesList(false), vo.getExtendedUsagesList(), !vo.isExpertMode(), !vo.isExpertMode(), false);
        
        // The current property text is passed in so the panel opens with the existing ordering.
        DtuWizardPanel orderByPanel = VOClausePanel.createOrderByPanel(vo, listAttr,txt);
        
        return orderByPanel;
    }

    // With no view to list attributes from, no panel is created.
    return null;
  }

  protected boolean savePanelValue()
  {

    if ( super.savePanelValue() )    
    {
        String orderBy = VOClausePanel.getOrderByList((DtuOrderedSelectPanel)panel);
        
        if (bViewObject)
        {
            // Let's also update the View Definition OrderBy Clause.
        
            JboBaseObject obj = getJboObject();
            JboView vo = (obj instanceof JboView ? (JboView)obj : null);

            // The query clause is synced only for views that are not in expert mode and have no
            // super object.
            if (vo != null && !vo.isExpertMode() && vo.getSuperObject(vo) == null)
            {
                JboQueryClause clause = vo.getQueryClause();
                // The early returns below report success without calling setAsText, so the
                // property value is left unchanged when the clause already matches.
                if (clause != null)
                {
                    // Do nothing if not changed
                    if (clause.getOrderByClause() == null && (orderBy == null || orderBy.length()== 0))
                        return true;
        
                    if (clause.getOrderByClause() != null && orderBy != null && orderBy.equals(clause.getOrderByClause())) 
                        return true;
        
                    clause.setOrderByClause(orderBy);
                    vo.setQueryClause(clause);                                
                } 
                else
                {
                    // Nothing to store if there is no order by
                    if ( orderBy == null || orderBy.length() == 0 )
                        return true;

                    // A new clause is created only when there is order-by text for it to hold.
                    clause = new JboQueryClause();
                    clause.setOrderByClause(orderBy);
                    vo.setQueryClause(clause);                                
                }
                // Persists the view so that the updated query clause is written out.
                DtuUtil.saveObject(null, vo, false, false, false, false);
            }
        }
        // Stores the panel's order-by text as the property value.
        setAsText(orderBy);
        return true;        
    }
    
    return false;
  }
}
