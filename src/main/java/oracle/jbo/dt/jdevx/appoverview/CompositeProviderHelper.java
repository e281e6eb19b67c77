package oracle.jbo.dt.jdevx.appoverview;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.category.CompositeStatusResult;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.util.Pair;

/**
 * Keeps a provider's CompositeStatusResult in step with url events. Composite urls become
 * displayables. Child urls are attached to the displayable whose children include their node.
 */
public class CompositeProviderHelper
{
  private CompositeProvider provider;

  public CompositeProviderHelper(CompositeProvider provider) {
    this.provider = provider;
  }

  /**
   * A url is of interest if it is either a composite or a child.
   */
  public boolean accept (Project project, URL indicatorURL)
  {
    return provider.isComposite(project, indicatorURL) ||
           provider.isChild(project, indicatorURL);
  }

  public void processURLList (Project project, List<URL> urlList)
  {
    CompositeStatusResult statusResult = provider.getCompositeStatusResult();

    // Only composites are added from the list. Their children are picked up inside
    // addCompositeURL.
    for (URL indicatorURL : urlList) {
      if (provider.isComposite(project, indicatorURL)) {
        addURL(statusResult, project, indicatorURL);
      }
    }
  }

  public boolean addURL (Project project, URL url)
  {
    CompositeStatusResult statusResult = provider.getCompositeStatusResult();
    return addURL(statusResult, project, url);
  }

  private boolean addURL (CompositeStatusResult statusResult,
                          Project project, URL url)
  {
    // Any existing entry is removed first, so re-adding a url replaces it instead of duplicating
    // it.
    removeURL(project, url);

    // The composite check comes first, so a url that is both a composite and a child is handled as
    // a composite.
    if (provider.isComposite(project, url)) {
      addCompositeURL(statusResult, project, url);
      return true;
    }
    else if (provider.isChild(project, url)) {
      Displayable displayable =
        findDisplayable(statusResult.getDisplayables(project, null), url);
      // A child whose composite is not yet in the result is not added, and false is returned.
      if (displayable != null) {
        List<URL> urls = statusResult.getURLsForDisplayable(project, displayable);
        // Keeps a url from being listed twice under the same displayable.
        if (!urls.contains(url)) {
          statusResult.addURLToDisplayable(project, url, 1, displayable);
        }
        return true;
      }
    }
    return false;
  }

  private void addCompositeURL (CompositeStatusResult statusResult,
                                Project project, URL url)
  {
    // Composite
    Displayable displayable = provider.createDisplayable(url);
    statusResult.addDisplayable(project, displayable, 1, null);

    // Add children here.
    // Note that the DataProvider's data configuration will be checked
    // in the provider.isChild() call.
    Node node = NodeFactory.find(url);
    // Uses find rather than findOrCreate, so children are walked only when a node already exists.
    // A missing node or a null iterator adds no children.
    Iterator iter = (node == null) ? null : node.getChildren();
    if (iter != null) {
      while (iter.hasNext()) {
        Node childNode = (Node) iter.next();
        if (provider.isChild(project, childNode.getURL())) {
          // Goes through the public addURL, which again removes before adding.
          addURL(project, childNode.getURL());
        }
      }
    }
  }

  public boolean removeURL (Project project, URL url)
  {
    // Removal builds a new displayable and relies on its equals to match the stored one, which for
    // CompositeElement means the same full name.
    if (provider.isComposite(project, url)) {
      // Composite
      Displayable displayable = provider.createDisplayable(url);
      provider.getCompositeStatusResult().removeDisplayable(project, displayable);
      return true;
    }
    else if (provider.isChild(project, url)) {
      // This will remove the URL from all locations in the result.
      provider.getCompositeStatusResult().removeURL(project, url);
      return true;
    }
    return false;
  }

  public boolean modifiedURL (Project project, URL url)
  {
    CompositeStatusResult statusResult = provider.getCompositeStatusResult();
    // Only child urls that already have a status are updated. Composites and unknown urls return
    // false.
    if (provider.isChild(project, url)) {
      Integer oldStatus = statusResult.getURLStatus(project, url);
      if (oldStatus != null) {
        int newStatus = provider.determineStatusForURL(project, url);
        if (oldStatus.intValue() != newStatus) {
          statusResult.changeURLStatus(project, url, newStatus);

          Pair displayableStatusPair =
            statusResult.getDisplayableStatusPairForURL(
                    project, url);
          if (displayableStatusPair != null) {
            Displayable displayable = (Displayable) displayableStatusPair.getFirst();
            List<URL> urls = statusResult.getURLsForDisplayable(
                                    project, displayable);
            // The composite's status becomes the highest severity among all its urls and is
            // written only when it differs from the stored one.
            int newCompositeResult =
                    statusResult.getHighestSeverity(project, urls);
            int oldCompositeResult =
                    (Integer) displayableStatusPair.getSecond();
            if (oldCompositeResult != newCompositeResult) {
              statusResult.changeDisplayableStatus(
                                       project, displayable, newCompositeResult);
            }
          }
          // True means the url's own status changed, whether or not the composite's status
          // changed.
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Searches through the passed in displayables for an Element whose
   * children include the node that represents the passed in url.
   */
  @SuppressWarnings("unchecked")
  private Displayable findDisplayable (List<DefaultMutableTreeNode> displayables, URL url)
  {
    // A null list means there is nothing to search.
    if (displayables == null) {
      return null;
    }

    try {
      Node childNode = NodeFactory.findOrCreate(url);
      for (DefaultMutableTreeNode dmtn : displayables) {
        CompositeStatusResult.DisplayableTreeCellData cellData =
                (CompositeStatusResult.DisplayableTreeCellData)dmtn.getUserObject();
        // Assumes every displayable in the result is an Element. A failed cast is caught below and
        // yields null.
        Element displayable = (Element) cellData.getDisplayable();
        Iterator children = displayable.getChildren();
        if (children != null) {
          while (children.hasNext()) {
            Object o = children.next();
            if (childNode.equals(o)) {
              return displayable;
            }
          }
        }
      }
    }
    catch (Exception e) {
      // Any failure is printed and the url is treated as having no parent displayable.
      e.printStackTrace();
    }
    return null;
  }
  
  /**
   * Supplies the decisions and the status result that the helper acts on.
   */
  public interface CompositeProvider
  {
    /**
     * Returns if the file with the given url is associated with a composite
     * displayable.
     *
     * @param project the project associated with the url in question.
     * @param url the url of the file that is in question
     * @see #isChild
     * @return true if the file represents an associated composite, false
     * otherwise.
     */
    public boolean isComposite (Project project, URL url);
    
    /**
     * Returns if the file with the given url is associated with a child
     * displayable within a composite displayable.
     *
     * @param project the project associated with the url in question.
     * @param url the url of the file that is in question
     * @see #isComposite
     * @return true if the file represents a child of an associated
     * composite, false otherwise.
     */
    public boolean isChild (Project project, URL url);
    
    /**
     * Returns the CompositeStatusResult to which the Displayables will
     * be added.
     * 
     * @return the CompositeStatusResult to manipulate
     */
    public CompositeStatusResult getCompositeStatusResult ();

    /**
     * Determines the current status result for the given URL.
     * In this context, the passed in URL should represent a Child URL.
     * @param project the project this URL is relevant to.
     * @param url the URL to be used to determine the status
     * @return the int status result
     */
    public int determineStatusForURL (Project project, URL url);

    /**
     * Requests the CompositeProviderHelper to create a Displayable for
     * the given URL.
     * 
     * @param url the URL to be used to create to the displayable
     * @return the Displayable for the given URL
     */
    public Displayable createDisplayable (URL url);
  }
}
