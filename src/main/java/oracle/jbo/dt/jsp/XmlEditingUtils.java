package oracle.jbo.dt.jsp;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class containing methods used by other wizards and dialogs to edit
 * XML documents in the IDE.
 */
public class XmlEditingUtils {

    public XmlEditingUtils() {
        super();
    }



    /**
     * Analogous to <code>getCurentModel( Context )</code>.  Internally pulls
     * an IDE <code>Context</code> from the <code>EditorManager</code> and
     * delegates to the <code>Context</code> version of this method.
     *
     */
    public static XmlModel getCurrentModel() {
      // Uses whichever editor is current, so the result follows editor focus. The chain needs a
      // current editor to exist.
      Context ideContext =
          EditorManager.getEditorManager().getCurrentEditor().getContext();
      return( getCurrentModel( ideContext ) );
    }


    /**
     * Fetches an <code>XmlModel</code> for a particular IDE <code>Context</code>.
     *
     * @param ideContext The current IDE <code>Context</code>.
     *
     * @return The current <code>XmlModel</code> for the IDE's <code>Context</code>.
     *
     * @see EditorManager#getEditorManager()
     * @see EditorManager#getCurrentEditor()
     */
    public static XmlModel getCurrentModel( Context ideContext ) {
      // The model comes from the XML context of the given IDE context, not from the current
      // editor.
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext( ideContext );
      return( xmlContext.getModel() );
    }


    /**
     * Retrieves the <b>first</b> <code>Element</code> instance found with the
     * specified QName in the DOM subtree rooted at the model's root element.
     * Note that if there are multiple <code>Element</code> instances with the
     * same QName, the results may not be deterministic.
     *
     * @param model The Model for the entire document subtree to search.
     * @param eltQName The QName for the child <code>Element</code> we're looking for.
     *
     * @return The first <code>Element</code> found with the QName or
     *         <code>null</code> if no matching <code>Element</code> is found.
     */
    public static Element findFirstElementWithLock(AbstractModel model,
                                                   QualifiedName eltQName) {
      // The read lock is taken before the search and released in finally, so an exception during
      // the traversal cannot leave it held.
      model.acquireReadLock();    
    try {
      return( findFirstElement( model, eltQName ) );
    }
    finally {
      model.releaseReadLock();
    }
  }
  
  
  /**

   * Retrieves the <b>first</b> <code>Element</code> instance found with the
   * specified QName in the DOM subtree rooted at the model's root element.
   * Note that if there are multiple <code>Element</code> instances with the
   * same QName, the results may not be deterministic.
   *
   * <p>NOTE!  This method is NOT thread-safe!  You MUST wrap any calls to this
   * method with a read/write lock!</p>
   *
   * @param model The Model for the entire document subtree to search.
   * @param eltQName The QName for the child <code>Element</code> we're looking for.
   *
   * @return The first <code>Element</code> found with the QName or
   *         <code>null</code> if no matching <code>Element</code> is found.
   */
  public static Element findFirstElement(AbstractModel model,
                                         QualifiedName eltQName) {

    TreeTraversal traversal = model.getTreeTraversal();
    // The search starts below the document element. The document element itself is never matched.
    Element rootNode = model.getDomModel().getDocument().getDocumentElement();
    return( findFirstElement( traversal, rootNode, eltQName ) );
  }


  /**
   * Retrieves the <b>first</b> <code>Element</code> instance found with the
   * specified QName in the DOM subtree.  Note that if there are multiple 
   * <code>Element</code> instances with the same QName in the subtree,
   * the results may not be deterministic.
   *
   * <p>NOTE!  This method is NOT thread-safe!  You MUST wrap any calls to this
   * method with a read/write lock!</p>
   *
   * @param traversal The traversal instance for the owning model.
   * @param rootElt The root <code>Element</code> in the DOM subtree.
   * @param eltQName The QName for the child <code>Element</code> we're looking for.
   *
   * @return The first <code>Element</code> found with the QName or
   *         <code>null</code> if no matching <code>Element</code> is found.
   */
  public static Element findFirstElement( TreeTraversal traversal,
                                          Element rootElt,
                                          QualifiedName eltQName
                                          ) {

    // Sanity check if the caller passed a null root.
    if( rootElt == null ) 
      return( null );

    // Walk the nodes below the root looking for a match.
    Node childNode = traversal.getFirstChild( rootElt );
    // A null result means that no node reached through the traversal matched.
    Element match = null;

    // Only nodes from the root's first child onward are tested, never rootElt itself. The loop
    // stops at the first match.
    while( (childNode != null) && (match == null) ) {

      // If it's an Element and its QName is a match, save it and stop looking.
      // Otherwise, advance to the next Node.
      if( (childNode.getNodeType() == Node.ELEMENT_NODE) &&
      
          _matchesQname( childNode, eltQName ) ) {
        match = (Element) childNode;
      }
      else {
        // The traversal decides the visiting order, so which of several matching elements is found
        // first depends on it.
        childNode = traversal.getNextNode( childNode );
      }
    }

    return( match );
  }
  

  /**
   * Utility routine which determines whether a DOM <code>Node</code> instance's QName
   * matches the expected qname passed in by the caller.
   * 
   * <p>NOTE!  This method is NOT thread-safe!  You MUST wrap a read lock around
   * this call.</p>
   *
   * @param eltNode The Element in question
   * @param expectedQName The QName the caller is looking for.
   *
   * @return <code>true</code> if the <code>Element</code> instance matches
   *         the caller's QName or <code>false</code> if it does not match.
   */
  private static boolean _matchesQname( Node eltNode,
                                        QualifiedName expectedQName) {

    // Matching compares the namespace URI and the local name only. The prefix plays no part, so
    // p:a and q:a under one URI match.
    String nsIn = eltNode.getNamespaceURI();
    String nsExp = expectedQName.getNamespace();

    // If we have a namespace mismatch because one is null and the other isn't,
    // we can bail and return false.
    if( (nsIn == null && nsExp != null) ||
        (nsIn != null && nsExp == null)) {
      // A namespaced name never matches an unqualified one, and the reverse.
      return( false );
    }

    // Now check that the local part of the qualified name matches. 
    // If it doesn't, we can also bail.
    String localName = DomUtils.getLocalName(eltNode);

    // Local names are compared case-sensitively.
    if( !localName.equals( expectedQName.getName()) )
    return( false );

    // At this point, we know the local names match.
    // If the namespaces are both null, return true.
    if( nsIn == null && nsExp == null)
      return( true );

    // The namespaces match if they are both null (already handled above) or
    // if they're both the same url string.
    
    // Otherwise, we return false.
    return( nsIn.equals( nsExp ) );
  }

}
