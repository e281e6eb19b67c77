/*
 * File node for one row of the Java classes list, carrying the label and hyperlink components that
 * JecJavaClasses creates and places for it.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.net.URL;

import javax.swing.JLabel;

import oracle.jbo.dt.ui.main.bced.BceFileNode;

class JecFileNode extends BceFileNode {

  public JecFileNode(URL fileURL) {
    super(fileURL);
  };


  protected JLabel mFileTypeLabel;
  protected JecURLHyperLink mLink;


}
