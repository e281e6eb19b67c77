package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;

/** 
 * A tree node that displays a fixed title. It performs no special
 * tasks.  
 */    
class TitledTreeNode extends ApplicationModuleTreeNode {      
  String _s;     

  /** Node constructor. "s" is the displayed name
   */    
  public TitledTreeNode(ApplicationModuleTree amTree, JboAppModule appModule, String s) {
    super(amTree, appModule, s);
    _s = s;
  }     

  /**
   * Returns the title stored at construction; nothing in this class changes it afterwards.
   */
  public String toString() {
    return _s;
  }
}
