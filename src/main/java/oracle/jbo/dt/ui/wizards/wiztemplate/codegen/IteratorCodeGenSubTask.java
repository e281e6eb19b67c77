/*
 * For each iterator tag under the selected node, evaluates the xpathExpr attribute of its
 * iterateOn child against the metadata output document. The iterateBody's file generation then
 * runs once per matched node. A per-node IterCodeGenContext makes the matched node the evaluation
 * source, while the file subtask itself works over the body node. An iterator with no iterateOn,
 * no xpathExpr, no body or a failing expression produces nothing.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
    IteratorCodeGenSubTask runs the file generation of each iterator body
    once for every node selected by the iterator's XPath expression.
 */
class IteratorCodeGenSubTask implements CodeGenerationSubTask
{
  //-- constants
  final String ITERATE_ON_TAG   = "iterateOn";
  /**
   * Child tag and attribute names inside an iterator tag.
   */
  final String ITERATE_BODY_TAG = "iterateBody";
  final String XPATH_EXPR_ATTR  = "xpathExpr";
  FileCodeGenerator parent   = null;
  WizardContext    wizContext= null;
  Node wizData = null;

  /**
   * parent is passed on to every file subtask, and wizData is searched by getSelectedNode.
   */
  IteratorCodeGenSubTask(FileCodeGenerator parent, WizardContext wizContext, Node wizData)
  {
     this.parent = parent;
     this.wizContext = wizContext;
     this.wizData = wizData;
  }

  public void doSubTask(WizardUserSelection selection, Hashtable metadata, CodeGenContext codeContext, Node selectNode)
  {
     // Iterator tags are found under the node the caller passes in, not by a fresh lookup.
     Node [] nl = getIteratorNodes(selectNode);
     if (nl == null)  return;
     for (int i=0; i < nl.length; i++) {
       Node thisnode = nl[i];
       Node itOnNode = getIterateOnNode(thisnode);
       Node itBodyNode = getIterateBodyNode(thisnode);
       // Each iterator is evaluated on its own; a null result skips only that iterator.
       NodeList evalNodeList = evaluateIterateOnNode(itOnNode);
       executeBody(itBodyNode, evalNodeList, selection, metadata, codeContext, selectNode);
     }
  }


//-------- implementation

  Node getSelectedNode(WizardUserSelection userSelection)
  {
          String selection = (String) userSelection.getItem("SelectedItem");
      return XMLUtils.getSelect(wizData, selection);
  }

  Node [] getIteratorNodes(Node node)
  {
    return XMLUtils.getTagsByNodeName( node, FileCodeGenerator.ITERATOR_NAME_TAG );
  }

  Node getIterateOnNode(Node node)
  {
          return XMLUtils.getNodeByName( node, ITERATE_ON_TAG );
  }


  Node getIterateBodyNode(Node node)
  {
    return XMLUtils.getNodeByName( node, ITERATE_BODY_TAG );
  }



// ----- EVALUATION

  NodeList evaluateIterateOnNode(Node node)
  {
    NodeList nodeList = null;
    if (node == null) return null;
    String xpath = XMLUtils.getPropertyValue( node, this.XPATH_EXPR_ATTR);
    if ( xpath != null )
    {

		try {
		    Document doc = wizContext.getMetaDataOutput().getXMLDocument();
		    // selectNodes belongs to the parser's XMLDocument, so the metadata document must be of
		    // that class. Any cast or XPath error is printed and treated as no matches.
		    nodeList = ((XMLDocument)doc).selectNodes( xpath );
		}
		catch(Exception exc)
		{
 	   	    System.err.println("error occured eval xpath");
		    exc.printStackTrace();
		    return null;
		}

    }
    else
           return null;
    return nodeList;
  }

  void executeBody(Node itBody, NodeList evalNodeList, WizardUserSelection selection, Hashtable metadata, CodeGenContext codeContext, Node selectNode)
  {
    // Zero matches run the body zero times.
    if ( itBody != null && evalNodeList != null )
    {
         for(int j=0; j < evalNodeList.getLength(); j++)
         {
             Node item = evalNodeList.item(j);
             doBodyTask(itBody, item, selection ,metadata, codeContext);
         }
    }
  }

  void doBodyTask(Node itBody, Node nodeForEval, WizardUserSelection selection, Hashtable metadata,  CodeGenContext codeContext)
  {
    // A file subtask runs over the whole body node, so it runs once per node when the body
    // holds any file tag.
    NodeList nl = itBody.getChildNodes();
    for (int i=0; i < nl.getLength(); i++)
    {
       Node item = nl.item(i);
       String name = item.getNodeName();
       if ( name.equals( "file" ) )
       {
                // The matched node becomes the evaluation source, while the selection, metadata
                // and wizard context are shared across all iterations.
                IterCodeGenContext iterContext = new IterCodeGenContext( selection, wizContext, nodeForEval );
                FileCodeGenSubTask task = new FileCodeGenSubTask( parent, wizContext, itBody);
                task.doSubTask(selection, metadata, iterContext, itBody);
                break;
       }
    }
  }

  class IterCodeGenContext extends CodeGenContext
  {
      Node inputNode;
      IterCodeGenContext( WizardUserSelection userSelection,  WizardContext wizContext, Node inputNode )
      {
         super( userSelection, wizContext );
         this.inputNode = inputNode;
      }
      /**
       * Overrides the source that CodeGenContext supplies, so evaluation within the body reads
       * from the matched node.
       */
      protected Node getXMLSourceDocumentForEval()
      {
        return inputNode;
      }
  }
}
