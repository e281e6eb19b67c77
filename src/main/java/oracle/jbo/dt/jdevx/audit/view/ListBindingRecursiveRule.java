package oracle.jbo.dt.jdevx.audit.view;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

public class ListBindingRecursiveRule
extends ListBindingRule
{
  @Override
  public void verifyListBindingNode(final AuditContext ctx, final Element node)
  {
    final JboView jboVO = super.getViewObject(ctx);
    if (jboVO == null)
      return;
    
    final JboListValue listBinding = super.getListBinding(ctx, node);
    if (listBinding == null)
      return;

    final JboViewAttr[] allAttrs = jboVO.getAttributes();

    final String listBindingName = listBinding.getName();

    // Verify all the attributes belonging to the current ListBinding object to determine
    // whether any of these attributes gives rise to a recursive ListBinding for that attribute.
    // For e.g., a ListBinding L1 may define an attribute A1 as a derived attribute and also A2 as a
    // displayed attribute. That implies that there is a no-choice LOV association between A1 and A2.
    // Also, a different ListBinding L2 may define that same attribute A1 as a displayed attribute
    // and A2 as a derived attribute. Thus we see that the same 2 attributes are linked through 2 different
    // ListBinding definitions. This creates a recursive situation.
    verifyViewAttributes(ctx, node, jboVO, allAttrs, listBindingName);


  }
  
  /**
   * For each attribute that uses this binding, follows its binding's derived attributes
   * transitively, looking for a path back to that same attribute.
   */
  private void verifyViewAttributes(final AuditContext ctx, final Element node, JboView jboVO, JboViewAttr[] allAttrs, final String listBindingName) {
      final ArrayList<String> stack = new ArrayList<String>();
      for(JboViewAttr curAttr : allAttrs) {
        if (listBindingName.equals(curAttr.getLOVName())) {
          // One stack is reused across attributes, so it is cleared and seeded with the start
          // attribute before each search.
          stack.clear();
          final String attrName = curAttr.getName();          
          stack.add(attrName);

          // A fresh visited-binding list is made for each start attribute, so one search cannot
          // prune another.
          if (isRecursive(attrName, attrName, jboVO, stack, new ArrayList<String>()))
              addViolation(ctx, node, stack, attrName);
        } // if the attr has the same name as the list binding
      } // for           
  }
  
  private void addViolation(final AuditContext ctx, final Element node, final ArrayList<String> stack, final String attrName)
  {
    // against the offending construct
    final Element construct = super.getConstructForDerivedAttribute(node, attrName);
    String sStack = "";
    int i=0;
    for(i=0; i<stack.size(); ++i) {
        sStack = sStack + stack.get(i) + ", ";
    }
    sStack = sStack + attrName;    
    addViolation(ctx, construct,
                 new String[] { "attr1", "attr2", "stack" },
                 new Object[] { attrName, stack.get(stack.size() - 2),
                                sStack });
      
  }
  
  /**
   * Entries are appended while the recursion unwinds, so after the start attribute the innermost
   * binding comes first. The cycle A -> L1 -> D -> L2 -> A leaves [A, L2, D, L1].
   */
  private boolean isRecursive(String derivedAttr, String checkAttr, JboView jboVO, final ArrayList<String> stack, final ArrayList<String> lovs)
  {
      String LOVName = getLOVName(checkAttr, jboVO);
      if (LOVName != null) {
          JboListValue lb = jboVO.getListBindingByName(LOVName);
          if (lb == null)
              return false;
          String[] lbDerivedAttrs = lb.getDerivedAttrNames();
          if (lbDerivedAttrs != null) {
              for(String lbDerivedAttr : lbDerivedAttrs) {
                  // The direct match is tried before descending, so a binding that derives the
                  // start attribute itself ends the search at once.
                  if (lbDerivedAttr.equals(derivedAttr)) {  
                      stack.add(lb.getName());
                      return true;    // found 'derivedAttr' as one of the derived attrs for 'checkAttr'
                  }
              }
              // if we've already processed this LOV no need to process it again
              if(!lovs.contains(LOVName)) {
                  lovs.add(LOVName);
                  for(String lbDerivedAttr : lbDerivedAttrs) {
                      if (isRecursive(derivedAttr, lbDerivedAttr, jboVO, stack, lovs)) {
                          stack.add(lbDerivedAttr);
                          stack.add(lb.getName());
                          return true;
                      }
                  }
              }
          }              
      }
      return false;
  }

  private String getLOVName(String checkAttr, JboView jboVO)
  {
      JboAttribute attribute = null;
      if (jboVO != null) {
          attribute = jboVO.getViewAttr(checkAttr);
      }
      return (attribute != null ? attribute.getLOVName() : null);
  }


}
