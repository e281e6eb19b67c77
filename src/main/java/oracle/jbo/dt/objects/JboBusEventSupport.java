package oracle.jbo.dt.objects;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * This class represents support for business events features in an
 * Business Component EntityObject.
 * 
 */
public class JboBusEventSupport  {

    //
    // 'public' constants
    //
    // protocol portion of a namespace URL
    public static final String HTTP_PROTOCOL = "http:/"; // note single slash //$NON-NLS-1$

    //
    // Instance variables
    //
 
    //
    // these hold the bus event definitions
    //
    ArrayList mEventPubs           = new ArrayList(3); // each element == JboBusEventPub
    ArrayList mEventDefs           = new ArrayList(3); // each element == JboBusEventDef
    /**
     * Keyed by each param list's own name, so two PayloadDef elements with the same name leave
     * only the last one read.
     */
    HashMap   mPayloadDefs         = new HashMap(3);   // each element == JboBusEventParamList

    JboEntity    mOwningEntity  = null;

    /**
     * Two-step type lookup: entity attribute type to value-pair type name, then value-pair type to
     * XSD type. For example, "Number" gives "DecimalValuePair", which gives "xs:decimal". Both
     * lookups return null for keys that are not listed.
     */
    private static HashMap sXSDDataTypeMap,sValuePairTypeMap;

    static{
        
        sXSDDataTypeMap = new HashMap();
        sXSDDataTypeMap.put("StringValuePair","xs:string"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("ShortValuePair","xs:short"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("DateTimeValuePair","xs:dateTime"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("DecimalValuePair","xs:decimal"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("BooleanValuePair","xs:boolean"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("ByteValuePair","xs:byte"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("DoubleValuePair","xs:double"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("FloatValuePair","xs:float"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("IntValuePair","xs:int");				       //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("LongValuePair","xs:long"); //$NON-NLS-1$ //$NON-NLS-2$
        sXSDDataTypeMap.put("IntegerValuePair","xs:integer");			   //$NON-NLS-1$ //$NON-NLS-2$

        sValuePairTypeMap = new HashMap();
        sValuePairTypeMap.put( "String","StringValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put( "Char","StringValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put( "Character","StringValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put( "ClobDomain","StringValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        
        sValuePairTypeMap.put( "Short","ShortValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put( "Timestamp","DateTimeValuePair");   //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put( "Date","DateTimeValuePair");   //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("BigDecimal","DecimalValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Number","DecimalValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Boolean","BooleanValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Byte","ByteValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Double","DoubleValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Float","FloatValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Integer","IntValuePair");			       //$NON-NLS-1$ //$NON-NLS-2$
        sValuePairTypeMap.put("Long","LongValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        
        //always represent DBSequence as a BigDecimal:
        String sDBSeqCN = "oracle.jbo.domain.DBSequence"; //$NON-NLS-1$
        // This is the only key given as a fully qualified class name; the other keys are short
        // type names.
        sValuePairTypeMap.put(sDBSeqCN,"DecimalValuePair"); //$NON-NLS-1$
        
        //
        //this is for dealing with extended attributes whose scale has been clamped to 0
        //
        sValuePairTypeMap.put("BigInteger","IntegerValuePair"); //$NON-NLS-1$ //$NON-NLS-2$

    }

    private static String getXSDDataType(String eoAttrType){
        return (String)sXSDDataTypeMap.get(eoAttrType);
    }

    private static String getValuePairType(String eoAttrType){
        return (String)sValuePairTypeMap.get(eoAttrType);
    }
    
    public JboBusEventSupport( JboEntity owner )
    {
        mOwningEntity = owner;
    }
    
    /**
     * Closes each payload param list before the collections are cleared. After this the owner is
     * null, so any later call that touches the entity fails.
     */
    protected void closeObject()
    {
        String name;
        Iterator en = mPayloadDefs.keySet().iterator();
    
        while ( en.hasNext() ) 
        {
            name = (String)en.next();   
            JboBusEventParamList o = (JboBusEventParamList)mPayloadDefs.get(name);
            o.closeObject();
        }

        mEventPubs.clear();
        mEventDefs.clear();
        mPayloadDefs.clear();
    
        mOwningEntity = null;
    }

    public void addEventDef(JboBusEventDef o) {
    	if (mEventDefs.size() == 0) {
            String packageName = mOwningEntity.getPackageName() + "." +EVENT_SUBPACKAGE; //$NON-NLS-1$
            String entityName = mOwningEntity.getName();
            String targetNamespace = getEDLTargetNamespaceURI(packageName, entityName);
            mOwningEntity.setEventNamespace(toURIString(targetNamespace));
            
            targetNamespace = getXSDTargetNamespaceURI(packageName, entityName);
            mOwningEntity.setPayloadNamespace(toURIString(targetNamespace));

    	}
    	
    	mEventDefs.add(o);
        mOwningEntity.setDirty(true);
        o.setObjectOwner(mOwningEntity);
    }

    private String toURIString(String namespace) {
        //
        // converts a namespace into an absolute URI string, prepending
        // a protocol if the namespace does not already have one
        //
        String uriString = null;
        try {
            URI uri = new URI(namespace);
            if(!uri.isAbsolute()){
                uri = new URI(HTTP_PROTOCOL+namespace);
            }
            uriString = uri.toString();
        }catch (Exception e) {
            uriString = (HTTP_PROTOCOL+namespace);
        }

        return uriString;

    }

    public void addEventDef(String eventDefName, ArrayList header, ArrayList payload, HashMap sendOnlyIfChanged) {
    	addEventDef(eventDefName, header, payload, sendOnlyIfChanged, null, null, null, null, null);
    }

    /**
     * Unlike addEventDef(JboBusEventDef), this neither sets the entity's event or payload
     * namespaces nor checks whether this is the first definition.
     */
    public void addEventDef(String eventDefName, ArrayList header, ArrayList payload, HashMap sendOnlyIfChanged, HashMap aliasMap, HashMap valueMap, String eventName, String eventNamespace, String payloadNamespace) {
       
        JboBusEventDef o;

        o = new JboBusEventDef();
        o.setName(eventDefName);
        o.setHeader(header);
        o.setPayload(payload, sendOnlyIfChanged, aliasMap, valueMap);
        o.setObjectOwner(mOwningEntity);
        o.setEventName(eventName);
        o.setEventNamespace(eventNamespace);
        o.setPayloadNamespace(payloadNamespace);

        mEventDefs.add(o);
        mOwningEntity.setDirty(true);
    }

    public void removeEventDefs(int [] indices) {
        
        // This sorts the caller's array in place. Removing from the highest index down keeps the
        // positions of the entries still to be removed from shifting.
        Arrays.sort(indices);
        for(int i=indices.length-1; i>=0; i--)
        {
            mEventDefs.remove(indices[i]);
        }

        mOwningEntity.setDirty(true);

        //clear the event and payload namespaces when the last event def is removed:
        if(mEventDefs.size() == 0) {
            mOwningEntity.setEventNamespace(null);
            mOwningEntity.setPayloadNamespace(null);
        }
    }

    /**
     * Linear search by exact name; returns the first match, or null when no definition has that
     * name.
     */
    public JboBusEventDef getEventDef( String name )
    {
        JboBusEventDef o;            
        for(int i=0; i < mEventDefs.size(); i++)
        {
            o = (JboBusEventDef)mEventDefs.get(i);
            if (o.getName().equals(name))
            {
                return o;
            }
        }
        
        return null;
    }

    /**
     * Returns the live list, not a copy; edits made through it do not mark the entity dirty.
     */
    public ArrayList getEventDefs() {
        return mEventDefs;
    }

    public void addEventPub( JboBusEventPub pub )
    {
        mEventPubs.add( pub );
        pub.setObjectOwner( mOwningEntity );
        mOwningEntity.setDirty(true);
    }
  
    public ArrayList getEventPubs()
    {
        return mEventPubs;
    }

    /**
     * Writes event publications, then event definitions, then payload definitions. Payload
     * definitions follow HashMap iteration order, so their order in the output is not fixed.
     */
    void writeBusEvents(DefWriter jos )
    {
        int loop;
        JboBusEventPub eventPub;
        JboBusEventDef eventDef;
        JboBusEventParamList payloadDef;

        for(loop=0; loop < mEventPubs.size(); loop++)
        {
            eventPub = (JboBusEventPub)mEventPubs.get(loop);        
            eventPub.writeObject(jos);
        }
        for(loop=0; loop < mEventDefs.size(); loop++)
        {
            eventDef = (JboBusEventDef)mEventDefs.get(loop);        
            jos.writeObject(eventDef);
        }
        Iterator en = mPayloadDefs.keySet().iterator();
    
        while ( en.hasNext() ) 
        {
            String name = (String)en.next();   
            payloadDef = (JboBusEventParamList)mPayloadDefs.get(name);
            jos.writeObject(payloadDef);
        }
    }
    
    /**
     * Each list is cleared even when the XML has no matching children, so reading replaces all
     * earlier state. The owner is set before loading publications and definitions, but after
     * loading payload definitions.
     */
    void readBusEvents(DefElement xmlDoc)
    {
        ArrayList v;
        JboBusEventPub eventPub;
        JboBusEventDef eventDef;
        JboBusEventParamList payloadDef;
    
        v = xmlDoc.getChildrenList( "EventPub" ); //$NON-NLS-1$
        mEventPubs.clear();
        if ( v != null )
        {
            for(int i=0; i < v.size(); i++)
            {
                DefElement elem = (DefElement)v.get(i);
                eventPub = new JboBusEventPub();
                eventPub.setObjectOwner( mOwningEntity );
                eventPub.loadFromXMLFile(elem);
                mEventPubs.add(eventPub);
            }
        }
    
        v = xmlDoc.getChildrenList( "EventDef" ); //$NON-NLS-1$

        
        mEventDefs.clear();
        if ( v != null )
        {
            for(int i=0; i < v.size(); i++)
            {
                DefElement elem = (DefElement)v.get(i);
                eventDef = new JboBusEventDef();
                eventDef.setObjectOwner( mOwningEntity );
                eventDef.loadFromXMLFile(elem);
                mEventDefs.add(eventDef);
            }
        }
        
        v = xmlDoc.getChildrenList( "PayloadDef" ); //$NON-NLS-1$
        mPayloadDefs.clear();
        if ( v != null )
        {
            for(int i=0; i < v.size(); i++)
            {
                DefElement elem = (DefElement)v.get(i);
                payloadDef = JboBusEventParamList._loadFromXMLFile(elem);
                payloadDef.setObjectOwner( mOwningEntity );
                mPayloadDefs.put(payloadDef.getName(), payloadDef);
            }
        }
    }


    /**
     * Read-only entities are left untouched. With no event definitions, both generated files are
     * deleted instead of written.
     */
    public void createEDL() {
        if(mOwningEntity.isReadOnly())return;
        if(mEventDefs.size()>0){
            createEDLFile();
            createXSDFile();
        } else {
	        SysIde.getInstance().deleteFileNode(mOwningEntity, this.getEDLFileURL(),
	                true);
	        SysIde.getInstance().deleteFileNode(mOwningEntity, this.getXSDFileURL(),
	                true);
        }
    }

    /**
     * Generated files and derived namespaces live in the entity's package plus ".events".
     */
    protected static String EVENT_SUBPACKAGE = "events"; //$NON-NLS-1$

    public URL getEDLFileURL() {
        URL fileURL = JboFileUtil.getFileURL(mOwningEntity.getSourcePathURL(), mOwningEntity.getPackageName() + "." + EVENT_SUBPACKAGE, //$NON-NLS-1$
                mOwningEntity.getName(), "edl"); //$NON-NLS-1$
        return fileURL;
    }

    /**
     * The document is serialized to memory in UTF-8, written to the URL, then registered with the
     * IDE project. Any failure is printed and rethrown through JboException.
     */
    private void createEDLFile() {
        mOwningEntity.getSourcePathURL();
        String packageName = mOwningEntity.getPackageName() + "." + EVENT_SUBPACKAGE; //$NON-NLS-1$
        String name = mOwningEntity.getName();
        URL fileURL = getEDLFileURL();
        //
        // only bother to create the file if there are event definitions
        //
        if(mEventDefs.size()>0){
            XMLDocument doc = generateEDL(packageName,name);
        
            String enc = "UTF-8"; //$NON-NLS-1$
            ByteArrayOutputStream out = new ByteArrayOutputStream();
        
            try {
                doc.print(out, enc);
                String docContents = out.toString(enc);
                SysIde.getInstance().writeDataToURL( fileURL, docContents.toCharArray(), true );
                SysIde.getInstance().createJavaFile(mOwningEntity, 
                                                    mOwningEntity.getApplication().getIdeProject(),
                                                    mOwningEntity.getJboNode(), 
                                                    fileURL );
            }
            catch (Exception ex) {
                ex.printStackTrace();
                JboException.throwException(null, mOwningEntity, ex);
            }
        }
    }

    public URL getXSDFileURL() {
        URL fileURL = JboFileUtil.getFileURL(mOwningEntity.getSourcePathURL(), mOwningEntity.getPackageName() + "." + EVENT_SUBPACKAGE, //$NON-NLS-1$
                mOwningEntity.getName(), "xsd"); //$NON-NLS-1$
        return fileURL;
    }

    private void createXSDFile() {
        mOwningEntity.getSourcePathURL();
        String packageName = mOwningEntity.getPackageName() + "." + EVENT_SUBPACKAGE; //$NON-NLS-1$
        String name = mOwningEntity.getName();
        URL fileURL = getXSDFileURL();
        //
        // only bother to create the file if there are event definitions
        //
        if(mEventDefs.size()>0){
            XMLDocument doc = generateXSD(packageName, name);
        
            String enc = "UTF-8"; //$NON-NLS-1$
            ByteArrayOutputStream out = new ByteArrayOutputStream();
        
        
            try {
                doc.print(out, enc);
                String docContents = out.toString(enc);
                SysIde.getInstance().writeDataToURL( fileURL, docContents.toCharArray(), true );
                SysIde.getInstance().createJavaFile(mOwningEntity, 
                                                    mOwningEntity.getApplication().getIdeProject(),
                                                    mOwningEntity.getJboNode(), 
                                                    fileURL );
            }
            catch (Exception ex) {
                ex.printStackTrace();
                JboException.throwException(null, mOwningEntity, ex);
            }
        }
    }


    // Tag and namespace constants for the EDL and XSD documents
    private static final String TAG_DEFINITIONS = "definitions"; //$NON-NLS-1$
    private static final String TAG_SCHEMA_IMPORT = "schema-import"; //$NON-NLS-1$
    private static final String TAG_NAME = "name"; //$NON-NLS-1$
    private static final String TAG_NAMESPACE = "namespace"; //$NON-NLS-1$
    private static final String TAG_LOCATION = "location"; //$NON-NLS-1$
    private static final String TAG_EVENT_DEFINITION = "event-definition"; //$NON-NLS-1$
    private static final String TAG_CONTENT = "content"; //$NON-NLS-1$
    private static final String TAG_ELEMENT = "element"; //$NON-NLS-1$
    private static final String TAG_TARGET_NAMESPACE = "targetNamespace"; //$NON-NLS-1$
    private static final String EDL_XMLNS_NS = "http://schemas.oracle.com/events/edl"; //$NON-NLS-1$
    private static final String TAG_XS_SCHEMA = "xs:schema"; //$NON-NLS-1$
    private static final String TAG_XS_COMPLEXTYPE = "xs:complexType"; //$NON-NLS-1$
    private static final String TAG_XMLNS_NS = "xmlns"; //$NON-NLS-1$
    private static final String TAG_XS_ELEMENT = "xs:element"; //$NON-NLS-1$
    private static final String TAG_TYPE = "type"; //$NON-NLS-1$
    private static final String TAG_XS_NS = "xs"; //$NON-NLS-1$
    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$
    private static final String TAG_XS_SEQUENCE = "xs:sequence"; //$NON-NLS-1$
    private static final String TAG_ELEMENT_FORM_DEFAULT = "elementFormDefault"; //$NON-NLS-1$
    private static final String TAG_ATTRIBUTE_FORM_DEFAULT = "attributeFormDefault"; //$NON-NLS-1$
    private static final String TAG_QUALIFIED = "qualified"; //$NON-NLS-1$
    private static final String TAG_UNQUALIFIED = "unqualified"; //$NON-NLS-1$

    /**
     * The ns0 prefix is bound to the XSD target namespace. Each event's content element
     * "ns0:<name>Info" must match the element name generateXSD emits. The schema location is the
     * bare file name "<entity>.xsd", so it resolves beside the EDL file.
     */
    private XMLDocument generateEDL(String packageName, String entityName){
        XMLDocument doc = new XMLDocument();
        
        String xmlns  = EDL_XMLNS_NS;

        //target namespace is like this:
        //    targetNamespace="/oracle/jbo/test/schema/EvtObjEOImpl"
        String schemaImportNS = getXSDTargetNamespaceURI(packageName, entityName);
        String schemaImportLoc = entityName + ".xsd"; //$NON-NLS-1$

        String targetNameSpace = getEDLTargetNamespaceURI(packageName, entityName);

        Element docElem = doc.createElementNS( xmlns, TAG_DEFINITIONS );
        docElem.setAttribute(TAG_TARGET_NAMESPACE, targetNameSpace );
        docElem.setAttribute(TAG_XMLNS_NS+":ns0", schemaImportNS ); //$NON-NLS-1$
        doc.appendChild( docElem );

        Element schemaElem = doc.createElementNS( xmlns, TAG_SCHEMA_IMPORT );
        schemaElem.setAttribute(TAG_NAMESPACE,schemaImportNS);
        schemaElem.setAttribute(TAG_LOCATION,schemaImportLoc);
            
        docElem.appendChild(schemaElem);

        //for each event def
        for(int i=0; i < mEventDefs.size(); i++){
            JboBusEventDef def = (JboBusEventDef)mEventDefs.get(i);
            String eventName = def.getName();
            Element defElem = doc.createElementNS( xmlns, TAG_EVENT_DEFINITION );
            defElem.setAttribute(TAG_NAME,eventName);
            docElem.appendChild(defElem);

            Element contentElem = doc.createElementNS( xmlns, TAG_CONTENT );
            contentElem.setAttribute(TAG_ELEMENT, "ns0:" + eventName + "Info"); //$NON-NLS-1$ //$NON-NLS-2$
            defElem.appendChild(contentElem);
        }
        return doc;
    }

    /**
     * An event namespace already set on the entity wins. Otherwise, package "a.b.events" and
     * entity "E" give "/a/b/events/edl/E".
     */
    private String getEDLTargetNamespaceURI(String packageName, String entityName) {
        String targetNameSpace = mOwningEntity.getEventNamespace();
        if(targetNameSpace == null || targetNameSpace.length()==0){
            String nsRoot = "/" + packageName.replace('.', '/');  //$NON-NLS-1$ //$NON-NLS-2$
            targetNameSpace = nsRoot + "/edl/" + entityName; //$NON-NLS-1$
        }
        return targetNameSpace;
    }

    private XMLDocument generateXSD(String packageName, String entityName) {

        //
        //attribute types keyed by (possibly dotted) attribute name
        //
        HashMap eoAttrMap = new HashMap();

        //using hashmap for values makes collecting a unique set of valuepair
        //definitions easy
        HashMap valuePairMap = new HashMap();

        XMLDocument doc = new XMLDocument();
        //target namespace is like this:
        //    targetNamespace="/oracle/jbo/test/schema/EvtObjEOImpl"
        String targetNS = getXSDTargetNamespaceURI(packageName, entityName);
        String xmlns = XSD_NS; 
        Element docElem = doc.createElementNS( xmlns, TAG_XS_SCHEMA );
        docElem.setAttribute(TAG_TARGET_NAMESPACE,targetNS);
        // The default namespace is the target namespace. That lets unprefixed type names such as
        // "StringValuePair" and the base "ValuePair" resolve to types declared in this schema.
        docElem.setAttribute(TAG_XMLNS_NS,targetNS);
        docElem.setAttribute(TAG_ELEMENT_FORM_DEFAULT,TAG_QUALIFIED);
        docElem.setAttribute(TAG_ATTRIBUTE_FORM_DEFAULT,TAG_UNQUALIFIED);
        doc.appendChild( docElem );

        //
        //handle int-domain in payload
        //
        populateEOAttrMap(mOwningEntity,null,eoAttrMap);

        //for each event def
        for(int i=0; i < mEventDefs.size(); i++){
            JboBusEventDef def = (JboBusEventDef)mEventDefs.get(i);
            String eventName = def.getName();
            Element defElem = doc.createElementNS( xmlns, TAG_XS_ELEMENT );
            defElem.setAttribute(TAG_NAME,eventName+"Info"); //$NON-NLS-1$
            docElem.appendChild(defElem);

            Element contentElem = doc.createElementNS( xmlns, TAG_XS_COMPLEXTYPE );
            defElem.appendChild(contentElem);
            Element seqElem = doc.createElementNS( xmlns, TAG_XS_SEQUENCE );
            contentElem.appendChild(seqElem);

            ArrayList params = def.getPayload();
            //
            //now walk over params used to satisfy the event:
            //
            for(int j=0; (params != null && j < params.size() ); j++){
                JboEntity assocEO = null; //for dotted attr names
                JboBusEventParam param = (JboBusEventParam) params.get(j);

                String attrName = param.getAttrName();

                /*
                 * a payload item may come from an EO reached via an association.
                 * 
                 * the below identifies the EO an attr is reached through 
                 * for the purpose of looking up its value pair type;
                 * assocEO will be non-null if the attr-type value pair type must be
                 * gotten from the referenced EO
                 */

                String tmpAttrName = attrName;
                //
                //is it a dotted name?
                //
                while(tmpAttrName.indexOf('.')>0){

                    boolean bFound = false;
                    String accessorAttrName = tmpAttrName.substring(0,tmpAttrName.indexOf('.'));
                    
                    JboAssociation[] assocs = assocEO==null?mOwningEntity.getDetailAssocs():
                                                    assocEO.getDetailAssocs();
                    for(int k=0;k<assocs.length;k++){
                        JboAssociation assoc = assocs[k];                 
                        assoc.getSrcFinderName();
                        if(accessorAttrName.equals(assoc.getSrcFinderName())){
                            assocEO = assoc.getSrcEnd().getOwningEntity();
                            tmpAttrName = tmpAttrName.substring(tmpAttrName.indexOf('.')+1);
                            bFound = true;
                            break;
                        }
                    }
                    if(bFound)continue;
                    //
                    //look for a matching association
                    //
                    assocs = assocEO==null?mOwningEntity.getMasterAssocs():
                                                    assocEO.getMasterAssocs();
                    for(int k=0;k<assocs.length;k++){
                        JboAssociation assoc = assocs[k];
                        if(assoc.getDstEnd().getCardinality()==1){
                            assoc.getDstFinderName();
                            assocEO = assoc.getDstEnd().getOwningEntity();
                            if(accessorAttrName.equals(assoc.getDstFinderName())){
                                tmpAttrName = tmpAttrName.substring(tmpAttrName.indexOf('.')+1);
                                bFound = true;
                                break;
                            }
                        }
                    }
                    /*
                     * if here either not found or this is the end of the dotted name
                     */
                    if(!bFound){
                        assocEO = null;
                        break;
                    }
                }

                //
                //passing in assocEO guarantees that the attrName key set
                //in the map for this iteration will be unique from any others
                //
                if(assocEO!=null){
                    // Prefix is everything before the last dot. For "Dept.Loc.City" it is
                    // "Dept.Loc", so the keys match the full attrName used in the lookup below.
                    String prefix = attrName.substring(0,attrName.lastIndexOf('.'));
                    populateEOAttrMap(assocEO,prefix,eoAttrMap);
                }
                
                String attrType = (String)eoAttrMap.get(attrName);
                String valuePairType = getValuePairType(attrType);
                // The map is used as a set, so each value-pair type is declared once however many
                // payload items use it.
                valuePairMap.put(valuePairType,valuePairType);

                Element itemElem = doc.createElementNS( xmlns, TAG_XS_ELEMENT );
                itemElem.setAttribute(TAG_NAME,attrName);
                itemElem.setAttribute(TAG_TYPE,valuePairType);
                // Optional payload items may be absent (minOccurs 0); all others are required
                // exactly once.
                itemElem.setAttribute("minOccurs",param.getOptional()?"0":"1"); //$NON-NLS-1$ //$NON-NLS-2$
                seqElem.appendChild(itemElem);

            }	
        }

        //for each set of unique valuepair types create a type-specific
        //value pair element
        Element valuePairElem = doc.createElementNS( xmlns, TAG_XS_COMPLEXTYPE );
        valuePairElem.setAttribute("name","ValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        valuePairElem.setAttribute("abstract","true"); //$NON-NLS-1$ //$NON-NLS-2$
        docElem.appendChild(valuePairElem);

        // Typed subtypes follow HashMap iteration order, so their order in the schema is not
        // fixed.
        Iterator iter = valuePairMap.values().iterator();

        while(iter.hasNext()){
            String type = (String) iter.next();
            valuePairElem = genTypedValuePairElem(doc, xmlns, type);
            docElem.appendChild(valuePairElem);
        }
        return doc;
    }

    /**
     * A payload namespace already set on the entity wins. Otherwise, package "a.b.events" and
     * entity "E" give "/a/b/events/schema/E".
     */
    private String getXSDTargetNamespaceURI(String packageName, String entityName) {
        String targetNS = mOwningEntity.getPayloadNamespace();
        if(targetNS == null || targetNS.length()==0){
            targetNS = ("/")+ packageName.replace('.','/') + 
                                      "/schema/"+ //$NON-NLS-1$
                                      entityName ;
        }
        return targetNS;
    }

    /**
     * Records the types of the attributes of eo in eoAttrMap.
     * 
     * accessorAttrName is null for the owning EO; otherwise it is the
     * dotted accessor prefix that leads to eo and is prepended to each
     * attribute name used as a key.
     * 
     * @param eo
     * 
     * @param accessorAttrName
     * 
     * @param eoAttrMap
     */
    private void populateEOAttrMap(JboEntity eo,
                                   String accessorAttrName,
                                   HashMap eoAttrMap) {
        
        ArrayList eoAttrs = eo.getExtendedAttributesList();
        for(int i=0;i<eoAttrs.size();i++){
            
            JboEntityAttr eoAttr = (JboEntityAttr)eoAttrs.get(i);

            String attrName = 
                accessorAttrName==null?
                eoAttr.getName():
                accessorAttrName +"."+ //$NON-NLS-1$
                eoAttr.getName();            
            //
            //don't bother to add to the map if this entity has been
            //seen before and the first attr of this EO is the same --
            //this will only be the case if dotted names have traversed this
            //EO instance more than once
            //
            if(i==0 && eoAttrMap.containsKey(attrName))return;

            //
            //Number attrs with scale 0 map to an integral type by precision
            //
            String attrType = eoAttr.getType();
            // Scale-0 Number attributes map to an integral type by precision. Under 10 digits fits
            // an int (max 2147483647), 10 to 18 digits fits a long, and 19 or more becomes
            // BigInteger. A non-zero scale stays Number, which maps to a decimal.
            if("Number".equals(attrType)){ //$NON-NLS-1$
                if(eoAttr.getScale() == 0){

                    int precision = eoAttr.getPrecision();
                    if(precision<10){

                        attrType = "Integer"; //$NON-NLS-1$
                    }
                    else if ( precision >=10 && precision < 19 ){

                        attrType = "Long"; //$NON-NLS-1$
                    }
                    else {

                        //else use BigInteger 
                        attrType = "BigInteger"; //$NON-NLS-1$
                    }
                }
            }
                
            eoAttrMap.put(attrName,attrType);
        }
    }    

    /**
     * Emits complexType <valuePairType> extending ValuePair, whose sequence holds newValue then
     * oldValue.
     */
    private Element genTypedValuePairElem(XMLDocument doc, String xmlns, String valuePairType){
        Element elem = doc.createElementNS( xmlns, TAG_XS_COMPLEXTYPE );
        elem.setAttribute("name",valuePairType); //$NON-NLS-1$
        //
        //next a complex content element
        //
        Element complexContentElem = doc.createElementNS( xmlns, "xs:complexContent" ); //$NON-NLS-1$
        elem.appendChild(complexContentElem);
        //
        //and an extension element as a child of it
        //
        Element extensionElem = doc.createElementNS( xmlns, "xs:extension" ); //$NON-NLS-1$
        extensionElem.setAttribute("base","ValuePair"); //$NON-NLS-1$ //$NON-NLS-2$
        complexContentElem.appendChild(extensionElem);
        //
        //and a sequence element
        //
        Element seqElem = doc.createElementNS( xmlns, "xs:sequence" ); //$NON-NLS-1$
        seqElem.appendChild(genTypedValueElem(doc, xmlns, true, valuePairType));
        seqElem.appendChild(genTypedValueElem(doc, xmlns, false, valuePairType));
        extensionElem.appendChild(seqElem);

        return elem;
    }

    /**
     * Either value may be absent. Its "value" attribute carries the XSD type, for example "xs:int"
     * for IntValuePair.
     */
    private Element genTypedValueElem(XMLDocument doc, String xmlns, boolean bNewValue, String valuePairType){
        Element elem = doc.createElementNS( xmlns, "xs:element" ); //$NON-NLS-1$
        elem.setAttribute("name",bNewValue?"newValue":"oldValue"); //$NON-NLS-1$ //$NON-NLS-2$
        elem.setAttribute("minOccurs","0"); //$NON-NLS-1$ //$NON-NLS-2$
        //
        //and complex type element
        Element complexTypeElem = doc.createElementNS( xmlns, "xs:complexType" ); //$NON-NLS-1$
        elem.appendChild(complexTypeElem);
        
        //and complex content element as a child of it
        Element complexContentElem = doc.createElementNS( xmlns, "xs:complexContent" ); //$NON-NLS-1$
        complexTypeElem.appendChild(complexContentElem);
        //
        //and an extension element as a child of it
        //
        Element extensionElem = doc.createElementNS( xmlns, "xs:extension" ); //$NON-NLS-1$
        extensionElem.setAttribute("base",TAG_XS_NS + ":anyType"); //$NON-NLS-1$ //$NON-NLS-2$
        complexContentElem.appendChild(extensionElem);
        
        //and attribute
        Element attrElem = doc.createElementNS( xmlns, "xs:attribute" ); //$NON-NLS-1$
        attrElem.setAttribute("name","value"); //$NON-NLS-1$ //$NON-NLS-2$
        attrElem.setAttribute("type",getXSDDataType(valuePairType)); //$NON-NLS-1$
        extensionElem.appendChild(attrElem);
        
        return elem;
    }

    /**
     * Returns true if this value pair type of eoAttr is supported as an event payload attribute
     */
    public static boolean canSupportAttr(JboEntityAttr eoAttr) {
    		
        // Checks the declared type before the Number-to-integral remapping. Number is listed, so
        // any Number attribute is supported.
        return getValuePairType(eoAttr.getType())!=null;
    }
}
