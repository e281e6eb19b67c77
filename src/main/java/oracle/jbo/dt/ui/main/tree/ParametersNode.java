/*
 * A fixed named object, always called "parameters", that shows a folder image whether or not it is
 * selected.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboNamedObject;

class ParametersNode extends JboNamedObject {
  
  public ParametersNode() {
  }
  
  public String getName() {
    return "parameters";
  }

	public String getImageLoc (boolean selected) {
		return "folder.png";
	}
 
}// End of ParametersNode
