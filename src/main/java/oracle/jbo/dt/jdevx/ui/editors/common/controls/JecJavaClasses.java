/*
 * Shows, in a collapsible header panel, the Java source files found under a tree of structure
 * nodes. Each file appears as a label plus a clickable link, and each group appears as a label
 * alone. populateClassesList walks the tree through addFileNodes, reusing existing JecFileNode
 * objects by URL or group label so that their Swing components survive. updateFileListPanel then
 * lays the rows out and drops the components of nodes that have gone. Right-clicks on a link go
 * through processMousePress to the page's popup menu, along with the matching file node.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;

/**
 * A simple UI component which displays a list of Java classes from a
 * particular source.
 */
public class JecJavaClasses extends DtcHeaderPanel implements MouseListener
{

  /**
   * Initializes the class.
   * @param pg the page on which the classes will be displayed
   */
  public JecJavaClasses(JeoEditorPage pg)
  {
    // The panel is built with no content. The classes panel is attached only after jbInit has set
    // its layout, and any failure in these steps is printed rather than thrown.
    super(Res.getString(Res.JAVA_CLASSES), null);

    try
    {
      mPage = pg;

      jbInit();

      setComponent(mClassesPanel);

    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    mClassesPanel.setLayout(new GridBagLayout());

    JeoEditorPage.addHorizontalSpacerPanel(mClassesPanel, 20, 0);

    setCollapsed(false);

    pageHintText = Res.getString(Res.CLASSES_HINT);
  }

  public JPanel getClassesPanel()
  {
    return mClassesPanel;
  }

  /**
   * Changes the toolbar's button enabled states.
   * The buttons are disabled if in MDS Customization mode.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    boolean bCustomization = SysIde.getInstance().isMDSCustomizationMode();
    // Each requested state is ANDed with not-customization, so in MDS customization mode all three
    // buttons are disabled. For example, (true, true, false) becomes (false, false, false).
    super.setToolbarEnabled(bNew && ! bCustomization, bEdit && ! bCustomization, bDelete && ! bCustomization);
  }

  public void setDisplayClassNames(boolean bClassName)
  {
    mbDisplayClassName = bClassName;
  }

  /**
   * Updates the list of file nodes and any UI elements affected.
   * @param childNodes the new list of file nodes
   */
  public void populateClassesList(ArrayList childNodes)
  {
      // A copy is kept because addFileNodes removes reused nodes from mClassesList.
      // updateFileListPanel compares this copy with the new list to find the nodes whose
      // components must come off the panel.
      ArrayList oldList = mClassesList != null ? (ArrayList)mClassesList.clone() : null;
      
      ArrayList newList = new ArrayList();
      
      addFileNodes( childNodes, newList );
      
      mClassesList.clear();
      mClassesList = newList;
      
      updateFileListPanel( oldList );
  }
  
  
  
  /**
   * Works depth first. A node with a child list becomes a URL-less group entry keyed by its name
   * and is followed by its children, so each group precedes its files in newList. A leaf is added
   * only if its name starts with the latte:java// prefix and its URL suffix is neither xml nor
   * xcfg, ignoring case.
   */
  protected void addFileNodes( ArrayList childNodes, ArrayList newList )
  {
        for (int i = 0; i < childNodes.size(); i++)
        {
            SysStructureNode fNode2 = (SysStructureNode)childNodes.get(i);
            
            ArrayList fChildren = fNode2.getChildList();
            
            if (fChildren != null)
            {
                String labelText = fNode2.getName();
                
                JecFileNode bcFNode = findFileNode( labelText );
                
                if (bcFNode != null)
                {
                    newList.add (bcFNode);
                    // Removing the reused node means a later node with the same label cannot claim
                    // it again and gets a fresh node instead.
                    mClassesList.remove (bcFNode);
                }
                else
                {
                    bcFNode = new JecFileNode( null );

                    bcFNode.setHint( labelText );
                    
                    newList.add( bcFNode );
                }

                addFileNodes(fChildren, newList);
            }
            else 
            {
                if (fNode2.getName().indexOf("latte:java//") == 0)
                {
                    URL fileURL = fNode2.getFileURL();
                    String suffix = SysIde.getInstance().getURLSuffix(fileURL);
                    
                    if (! suffix.toLowerCase().equals("xml") && ! suffix.toLowerCase().equals("xcfg"))
                    {
                        JecFileNode bcFNode = findFileNode( fileURL );

                        if (bcFNode != null)
                        {
                            newList.add (bcFNode);
                            mClassesList.remove (bcFNode);
                        }
                        else
                        {
                            bcFNode = new JecFileNode(fileURL);

                            // Get the hint text from the node itself, and strip off any mnemonics
                            String hintText = JbuUtil.stripMnemonic( fNode2.getHint() );

                            bcFNode.setHint( hintText );
                            
                            newList.add( bcFNode );
                        }
                    }
                }
            }
        }
  }
  
  /**
   * Rows follow list order: node i goes in grid row i, with its label in column 0 and, when it has
   * a URL, its link in column 1. Components of surviving nodes are removed and re-added so they
   * land in their new row. A new node gets a label, plus a link that this panel listens to if the
   * node has a URL.
   */
  protected void updateFileListPanel(final ArrayList oldList)
  {
    for (int i = 0; i < mClassesList.size(); i++)
    {
      JecFileNode fNode = (JecFileNode)mClassesList.get(i);

      if (fNode.mFileTypeLabel != null)
      {
        mClassesPanel.remove(fNode.mFileTypeLabel);
        
        if (fNode.mLink != null)
        {
            mClassesPanel.remove(fNode.mLink);
        }
      }
      else
      {
        fNode.mFileTypeLabel = new JLabel();

        if (fNode.getFileURL() != null)
        {
            fNode.mLink = new JecURLHyperLink("",fNode.getFileURL());
            fNode.mLink.addMouseListener(this);
        }
      }
      
      Object[] args = new Object[] { fNode.getHint() };
      fNode.mFileTypeLabel.setText (Res.format(Res.FILE_NODE_LABEL, args));

      // File rows sit closer (top 3) and further indented (left 12) than group rows (top 8, left
      // 2). The first row gets 5 more on top, so a first group row has insets of top 13 and left
      // 2.
      int vertSpace = (fNode.mLink != null) ? 3 : 8;
      int horizSpace = (fNode.mLink != null) ? 12 : 2;

      if ( i == 0 )
      {
        vertSpace += 5;
      }

      mClassesPanel.add(fNode.mFileTypeLabel, new GridConstraints(0, i, 1, 1,
                                                          0.0, 0.0,
                                                          GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                          new Insets(vertSpace, horizSpace, 0, 0), 0, 0));

      if (fNode.mLink != null)
      {
          mClassesPanel.add(fNode.mLink, new GridConstraints(1, i, 1, 1,
                                                              0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(vertSpace, 5, 0, 10), 0, 0));
          String dispName = "";
          
          // With class names on, the text is the second element of the file URL info, a dot and
          // the object name, or the object name alone when no info is found. Otherwise only the
          // short file name is shown.
          if (mbDisplayClassName)
          {
            Object[] info = JboUtil.getFileURLInfo( mPage.getObject().getApplication(), fNode.getFileURL() );
            String objName = JboUtil.getObjectNameFromFileURL(null, fNode.getFileURL() );
            
            dispName = (info != null) ? (String)info[1] + '.' + objName : objName;
          }
          else
          {
              dispName = JboFileUtil.getShortFileNameFromURL( fNode.getFileURL() );
          }
          
          fNode.mLink.setText( dispName );
          
          fNode.mLink.setURL(fNode.getFileURL());
      }
    }

    // Nodes dropped since the last update have their label and any link removed so they no longer
    // show. This runs after the layout loop, so the nodes that remain keep their components.
    if (oldList != null)
    {
      for (int i = 0; i < oldList.size(); i++)
      {
        JecFileNode fNode = (JecFileNode)oldList.get(i);

        if ( ! mClassesList.contains(fNode))
        {
          mClassesPanel.remove(fNode.mFileTypeLabel);

          if (fNode.mLink != null)
          {
              mClassesPanel.remove(fNode.mLink);
          }
        }
      }
    }


    setHintText(pageHintText);
  }

  public void setPageHintText(final String hint)
  {
    pageHintText = hint;
  }
  /**
   * Matches by URL string among nodes that have a URL and returns the first hit or null. Group
   * entries without a URL are skipped.
   */
  protected JecFileNode findFileNode(final URL fileURL)
  {
    JecFileNode fNode = null;

    for (int i = 0; i < mClassesList.size(); i++)
    {
      JecFileNode testNode = (JecFileNode)mClassesList.get(i);
      if (testNode.getFileURL() != null && testNode.getFileURL().toString().equals(fileURL.toString()))
      {
        fNode = testNode;
        break;
      }
    }

    return fNode;
  }

  /**
   * Looks through the JecFileNode list for one that has no associated filename
   * but the same label.
   * @return null if no FileNode in the mClassesList has the no fileURL and the same label
   */
  protected JecFileNode findFileNode(final String label)
  {
    JecFileNode fNode = null;

    for (int i = 0; i < mClassesList.size(); i++)
    {
      JecFileNode testNode = (JecFileNode)mClassesList.get(i);
      if (testNode.getFileURL() == null && testNode.getHint().equals(label))
      {
        fNode = testNode;
        break;
      }
    }

    return fNode;
  }

  // need to use a mouselistener to listen for right-clicks on a file name link
  // to display a popup menu for it
  public void mouseClicked(MouseEvent e) {}
  public void mousePressed(MouseEvent e)
  {
    Object select = null;
    
    processMousePress(e);
  }
  public void mouseReleased(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  
  /**
   * The status message is reset on every press. Only presses that include the right button and
   * come from a link open the popup.
   */
  protected void processMousePress(MouseEvent e)
  {
    // clear any previous status message; if a link is clicked again
    // the listener won't be notified that the mouse entered a new link
    SysIde.getInstance().setStatusMessage(" ", " ");
    
    // see if this is a popup link
    if ( (e.getModifiers() & java.awt.event.MouseEvent.BUTTON3_MASK ) != 0)
    {
      Object src = e.getSource();
      
      if (src instanceof JecURLHyperLink)
      {
        Object object = null;
        int i;
        
        // Finds the file node that owns the pressed link. When no node owns it, null is still
        // passed to doShowMenu.
        for (i=0; i<mClassesList.size(); i++)
        {
          JecFileNode fNode = (JecFileNode)mClassesList.get(i);
          
          if (fNode.mLink == (JecURLHyperLink)src)
          {
            object = fNode;
          }
        }
        
        mPage.doShowMenu(object, e);
      }
    }
  }

  /**
   * Current file nodes in display order, replaced as a whole by populateClassesList.
   */
  protected ArrayList mClassesList = new ArrayList();
  protected JeoEditorPage mPage;
  protected TransparentPanel mClassesPanel = new TransparentPanel();
  /**
   * Read by updateFileListPanel, so a change takes effect at the next repopulation.
   */
  protected boolean mbDisplayClassName = true;
  /**
   * Set by jbInit to the classes hint and applied again at the end of each panel update.
   */
  protected String pageHintText = null;
}
