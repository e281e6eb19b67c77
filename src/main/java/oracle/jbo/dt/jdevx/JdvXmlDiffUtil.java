package oracle.jbo.dt.jdevx;

import java.io.IOException;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

public final class JdvXmlDiffUtil 
{     
	 /**
	  * Both documents are deep-cloned first, so normalizing and stripping whitespace never alters
	  * the callers' documents.
	  */
	 public static boolean equals( XMLDocument origdoc1, XMLDocument origdoc2 )   throws CloneNotSupportedException, IOException
	 {
		 XMLDocument doc1 = (XMLDocument) (origdoc1.cloneNode (true));
		 XMLDocument doc2 = (XMLDocument) (origdoc2.cloneNode (true));

		 doc1.normalizeDocument();
		 doc2.normalizeDocument();
		 
		 // Whitespace-only text nodes are dropped so that indentation differences between the two
		 // files do not count as a difference.
		 removeWhiteSpace (doc1);
		 removeWhiteSpace (doc2);

		 return compareNode (doc1.getDocumentElement(), doc2.getDocumentElement());

	 }                        

	 /**
	  * Two nulls are equal and a single null is not. Nodes that are neither elements nor character
	  * data, such as processing instructions, are treated as equal once their types match.
	  */
	 public static boolean compareNode(Node n1, Node n2)
	 {
		 // both are null
		 if ((n1 == null) && (n2 == null))
			 return true;

		 // one is null and another is not null
		 if ((n1 == null) || (n2 == null))
			 return false;

		 // diff node types
		 if (n1.getNodeType() != n2.getNodeType())
			 return false;

		 if (n1 instanceof Element)
			 return compareElement((Element)n1, (Element)n2);
		 else if (n1 instanceof CharacterData) {
			 String t1 = ((CharacterData)n1).getData();
			 String t2 = ((CharacterData)n2).getData();

			 // Character data that differs only in leading or trailing whitespace still counts as
			 // equal. A notice is printed to standard output in that case.
			 if(!t1.equals(t2)) 
			 {
				 String trimmedt1 = ((CharacterData)n1).getData().trim();
				 String trimmedt2 = ((CharacterData)n2).getData().trim();
				 //if the trimmed data do not match - return false - the docs are not equal
				 if(!trimmedt1.equals(trimmedt2)) 
				 {
					 return false;
				 }
				 else
				 {
					 System.out.println( "### ATTENTION! extra whitespace encountered in XMLDiffUtil.compareNode() while comparing character data values : " +  
							 "\"" + t1 + "\" and " + "\"" + t2 + "\"\n" + "See bug #5011565 for details \n" );
					 return true; //if the trimmed data match - return true - the docs are equal
				 }
			 }
			 return true;
		 }
		 else
			 return true; //the nodes have the same characteristics and no further processing is required
	 }

	 public static boolean compareElement(Element e1, Element e2)
	 {
		 String nm1 = e1.getLocalName();
		 String nm2 = e2.getLocalName();

		 if ( nm1 == null ) nm1 = e1.getTagName();
		 if ( nm2 == null ) nm2 = e2.getTagName();

		 if (!nm1.equals(nm2))
			 return false;

		 if (e1.getNamespaceURI() == null ? e2.getNamespaceURI() != null : !e1.getNamespaceURI().equals(e2.getNamespaceURI()))
			 return false;

		 NamedNodeMap attrs1 = e1.getAttributes();
		 NamedNodeMap attrs2 = e2.getAttributes();

		 // compareAttrs only checks that every attribute of the first map exists with the same
		 // value in the second. It therefore runs in both directions to catch an extra attribute
		 // on either side.
		 if (!compareAttrs( attrs1, attrs2))
			 return false;
		 if (!compareAttrs( attrs2, attrs1))
			 return false;

		 // Children are compared by position, so the same children in a different order make the
		 // elements unequal.
		 if (!compareChildren (e1.getChildNodes(), e2.getChildNodes()))
			 return false;

		 return true;
	 }

	 private static boolean compareChildren(NodeList nl1, NodeList nl2)
	 {
		 if (nl1.getLength() != nl2.getLength())
			 return false;

		 for (int i=0; i<nl1.getLength(); i++)
		 {
			 Node n1 = nl1.item(i);
			 Node n2 = nl2.item(i);

			 if (!compareNode(n1, n2))
				 return false;
		 }
		 return true;
	 }

	 //compares document attributes
	 private static boolean compareAttrs(NamedNodeMap attrs1, NamedNodeMap attrs2)
	 {
		 // Every attribute is cast to XMLAttr, so both maps must come from the Oracle parser's
		 // DOM.
		 for (int i=0; i<attrs1.getLength(); i++)
		 {
			 XMLAttr attr1 = (XMLAttr)attrs1.item(i);

			 String nsURI = attr1.getNamespaceURI();
			 String locName = attr1.getLocalName();
			 String val = attr1.getValue();

			 // Attributes created without namespace support have no local name, so the full name
			 // is used for the lookup instead.
			 if (locName == null)
				 locName = (attr1).getName();

			 // namespace declarations are not compared
			 if (!"http://www.w3.org/2000/xmlns/".equals(nsURI))
			 {
				 XMLAttr attr2 = (XMLAttr)attrs2.getNamedItemNS(nsURI, locName);
				 if (attr2 == null || attr2.getValue() == null || !attr2.getValue().equals(val))
					 return false;
			 }
		 }
		 return true;
	 }

	 /**
	  * Removes whitespaces in a xml document. Used by equals()
	  * to remove the whitespaces from a document before comparing it to another one.
	  *
	  * @param doc The XMLDocument to remove whitespaces from
	  */
	 private static void removeWhiteSpace(XMLDocument doc)
	 {
		 DocumentTraversal dt = (DocumentTraversal) doc;
		 // Only text nodes under the document element are visited. Removing the current node does
		 // not invalidate a DOM NodeIterator, so the loop carries on with the next text node.
		 NodeIterator iter =dt.createNodeIterator(doc.getDocumentElement(),
				 NodeFilter.SHOW_TEXT, null, false);
		 Node curNode = iter.nextNode();

		 while (curNode != null)
		 {
			 // if the node is a text node and is whitespace
			 if (((XMLText)curNode).isWhiteSpaceNode())
			 {
				 Node parent = curNode.getParentNode();
				 parent.removeChild(curNode);
			 }
			 curNode = iter.nextNode();
		 }
	 }


}
