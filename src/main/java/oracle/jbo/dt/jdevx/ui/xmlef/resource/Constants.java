/*
 * Gathers the namespace URIs, resource paths, element names, icon paths and XmlKeys used by the
 * XML editing screens, on top of the tags inherited from JTXMLTags. Its static helpers work on two
 * kinds of names. Category names are listed by getCategories and turned into localized labels by
 * getCategoryDisplayName through Res. Element names are tested by isHiddenElement and
 * isExemptFromFormatting against two private arrays. Every exempt element also counts as hidden
 * and as exempt from formatting, so editing exemptElements changes all three answers.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.resource;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.dt.objects.Res;
import oracle.jbo.mom.xml.JTXMLTags;

/**
 * Utility class that provides common values for popular namespaces, 
 * tags (element and attribute), XmlKeys and default image paths.
 * This also provides a list of categories
 */

public class Constants extends JTXMLTags {

	public static final String XMLNS_URL = "http://www.w3.org/2000/xmlns/";
	public static final String XMLNS = "xmlns";

	/**
	 * Namespace of the bc4j elements; both XmlKeys below are built in it.
	 */
	public static final String BC4J_NAMESPACE_URL = "http://xmlns.oracle.com/bc4j";
	public static final String GENERIC_NAMESPACE_URL = "http://xmlns.oracle.com/generic";

	public static final String JBO_METADATA_PROVIDER_ID = "JBO_METADATA";

	public static final String METADATA_PATH = "/oracle/jbo/schema/metadata/jbo_03_01_meta.xml";
	public static final String BC4J_SCHEMA_PATH = "/oracle/jbo/schema/jbo_03_01.xsd";

	//
	// Some element names
	//
	public static final String _SOURCE = "Source"; // the displayed value is localized

	public static final String _DESTINATION = "Destination"; // the displayed value is localized

	/**
	 * Also used as a category name: getCategoryDisplayName maps it, like ListValidationBean, to
	 * the validator node label.
	 */
	public static final String BASE_VALIDATION_BEAN = "BaseValidationBean"; // the displayed value is localized

	public static final String DESIGNTIMESTRINGARRAY = "DesignTimeStringArray";

	public static final String PUBLISH_EVENT = "PublishEvent";

	public static final String PAYLOAD_DEF = "PayloadDef";

	public static final String FINDER = "Finder";

	public static final String REMOTE = "Remote";

	public static final String ROWINTERFACEBASE = "RowInterfaceBase";

	public static final String COMPONENTINTERFACEBASE = "ComponentInterfaceBase";

	public static final String SQL_QUERY = "SQLQuery";

	public static final String DESIGNTIME = "DesignTime";

	public static final String DATA = "Data";

	public static final String ATTR_ARRAY = "AttrArray";

	public static final String ATTR = "Attr";

	public static final String PROPERTIES = "Properties";

	public static final String NAMED_DATA = "NamedData";

	public static final String DEFAULT_FOLDER_ICON = "/oracle/jbo/dt/ui/main/images/folder.png";

	public static final String ASSOCIATION_END_ICON = "/oracle/jbo/dt/ui/main/images/associationEnd.png";

	// Element Names
	public static final String EVENT_POINT = "EventPoint";

	public static final String EVENT_DEF = "EventDef";

	public static final String ATTR_NAME = "Name";

	/**
	 * Holds the same string as _SOURCE, so either one matches the Source category.
	 */
	public static final String ATTR_SOURCE = "Source";

	public static final String VALUE = "Value";

	public static final String ITEM = "Item";

	public static final String RESID = "ResId";

	public static final String ON_ATTRIBUTES = "OnAttributes";

	public static final String TARGET_ATTRIBUTES = "TargetAttributes";

	public static final String LIST_BINDING = "ListBinding";

	//
	// XmlKeys for elements
	//
	public static final XmlKey _ASSOCIATION_END_KEY = ImmutableXmlKey.createElementKey(BC4J_NAMESPACE_URL, "AssociationEnd");

	/**
	 * Keys qualified by the bc4j namespace, so they match only elements in that namespace with
	 * these local names.
	 */
	public static final XmlKey _VIEW_LINK_DEF_END_KEY = ImmutableXmlKey.createElementKey(BC4J_NAMESPACE_URL,
		"ViewLinkDefEnd");

	/**
	 * Maps a category name to its localized label by exact, case-sensitive comparison; a null
	 * category throws NullPointerException at the first equals call. Names with no branch come
	 * back unchanged, e.g. "Foo" returns "Foo", and every name getCategories returns has a branch.
	 */
	public static String getCategoryDisplayName(String category) {
		//use a simple if else
		if (category.equals("Attribute")) {
			return Res.getString(Res.PROPERTYNODE);
		} else if (category.equals(Constants.BASE_VALIDATION_BEAN)) {
			return Res.getString(Res.VALIDATORNODE);
		} else if (category.equals("AccessorAttribute")) {
			return Res.getString(Res.ASSOC_ACCESSORNODE);
		} else if (category.equals("Key")) {
			return Res.getString(Res.KEYNODE);
		} else if (category.equals("ViewAttribute")) {
			return Res.getString(Res.VIEWATTRNODE);
		} else if (category.equals("ViewLinkAccessor")) {
			return Res.getString(Res.VL_ACCESSORNODE);
		} else if (category.equals("ViewUsage")) {
			return Res.getString(Res.VIEWUSAGENODE);
		} else if (category.equals("ViewLinkUsage")) {
			return Res.getString(Res.VIEWLINKNODE);
		} else if (category.equals(Constants._SOURCE)) {
			return Res.getString(Res.SOURCEENDNODE);
		} else if (category.equals(Constants._DESTINATION)) {
			return Res.getString(Res.DESTENDNODE);
		} else if (category.equals("ValidationBean")) {
			return Res.getString(Res.VALIDATORTYPENODE);
		} else if (category.equals("ListValidationBean")) {
			return Res.getString(Res.VALIDATORNODE);
		} else if (category.equals("ViewCriteria")) {
			return Res.getString(Res.VIEW_CRITERIA);
		} else if (category.equals("Variable")) {
			return Res.getString(Res.BIND_VARIABLES);
		} else if (category.equals("EntityUsage")) {
			return Res.getString(Res.ENTITY_USAGE);
		} else if (category.equals("ClientInterface")) {
			return Res.getString(Res.CLIENT_INTERFACE);
		} else if (category.equals("ClientRowInterface")) {
			return Res.getString(Res.CLIENT_ROW_INTERFACE);
		} else if (category.equals("ViewKey")) {
			return Res.getString(Res.VIEWKEYNODE);
		} else if (category.equals("ViewAccessor")) {
			return Res.getString(Res.VIEWACCESSORNODE);
		} else if (category.equals(Constants.EVENT_DEF)) {
			return Res.getString(Res.BUSEVENTDEFNODE);
		} else if (category.equals("EventPub")) {
			return Res.getString(Res.BUSEVENTPUBNODE);
		} else if (category.equals(Constants.LIST_BINDING)) {
			return Res.getString(Res.LISTBINDINGNODE);
		}
		return category;
	}
	
	/**
	 * Builds a new list on each call, so a caller may change it without affecting others; it holds
	 * 14 names in this fixed order, with Source and Destination first.
	 */
	public static List getCategories(){
		ArrayList categories = new ArrayList();
		categories.add(Constants._SOURCE);
		categories.add(Constants._DESTINATION);
		categories.add("Attribute");
		categories.add("AccessorAttribute");
		categories.add("Key");
		categories.add("EntityUsage");
		categories.add("ViewAttribute");
		categories.add("ViewLinkAccessor");
		categories.add("ViewUsage");
		categories.add("ViewLinkUsage");
		categories.add("ViewCriteria");
		categories.add("ValidationBean");
		categories.add("ListValidationBean");
		categories.add("Variable");
		return categories;
	}

	/**
	 * Turns an end index into the unlocalized Source or Destination name; pass the result to
	 * getCategoryDisplayName to get the label.
	 */
	public static String getSrcDestCategoryDisplayName(int value) {
		if (value == 0)
			return Constants._SOURCE;
		if (value == 1)
			return Constants._DESTINATION;
		// Any other index, such as 2 or -1, yields null, which getCategoryDisplayName would reject
		// with NullPointerException.
		return null;
	}

	/**
	 * Names isHiddenElement reports as hidden, together with every exemptElements entry.
	 */
	private static Object[] hideElements = { "AttrArray", "ComponentInterfaceBase", "ComponentUsage",
		"DesignTimeStringArray", "Finder", "LOVUIHints", "RowInterfaceBase", "StaticList", };

	/**
	 * An element listed here is reported as exempt, hidden and exempt from formatting.
	 */
	private static Object[] exemptElements = { "DesignTime", "NamedData", "ParameterMap", };

	/**
	 * Linear, case-sensitive search; a null name matches nothing and returns false because
	 * equals(null) is false.
	 */
	public static boolean isExemptElement(String elementName) {
		for (int count = 0; count < exemptElements.length; count++) {
			String s = (String) exemptElements[count];
			if (s.equals(elementName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds four names to the exempt set, so AttrArray is both hidden and exempt from formatting,
	 * while OnAttributes is exempt from formatting but not hidden. The literals equal ATTR_ARRAY,
	 * ON_ATTRIBUTES, TARGET_ATTRIBUTES and PROPERTIES, so changing one of those constants does not
	 * change this check.
	 */
	public static boolean isExemptFromFormatting(String elementName) {
		if (isExemptElement(elementName))
			return true;
		else if ("AttrArray".equals(elementName))
			return true;
		else if ("OnAttributes".equals(elementName))
			return true;
		else if ("TargetAttributes".equals(elementName))
			return true;
		else if ("Properties".equals(elementName))
			return true;
		else
			return false;
	}
	
	/**
	 * Example: "Finder" matches the hide list and returns true at once; "DesignTime" misses it and
	 * returns true through isExemptElement; "Attr" returns false.
	 */
	public static boolean isHiddenElement(String elementName) {
		for (int count = 0; count < hideElements.length; count++) {
			String s = (String) hideElements[count];
			if (s.equals(elementName)) {
				return true;
			}
		}
		return isExemptElement(elementName);
	}

}
