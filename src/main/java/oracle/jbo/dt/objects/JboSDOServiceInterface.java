package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;

public class JboSDOServiceInterface extends JboClientInterface {
    protected void readContents(DefElement xmlDoc) {
        setXmlElement(xmlDoc);
    }

    public String getXMLElementTag(){
        return "ServiceInterface";
    }

    /**
     * Returns the live list, so changes made through it change this interface's methods.
     */
    public ArrayList getCustomMethodList(){
        return methodList;
    }

    /**
     * Merges the given methods into the method list: methods not yet present
     * are added, and methods missing from the given list are removed.
     */
    public void setServiceMethodList(ArrayList methods) {
        // A null or empty list is replaced by the given list object itself, so later merges add to
        // and remove from the caller's list.
        if ( methodList == null || methodList.size() == 0 )
          methodList = methods;
        else {
            for (int i =0; i < methods.size(); i++) {
                JboMethod jMethod = (JboMethod)methods.get(i);
                // If exists in list, do nothing
                boolean flag = false;
                for (int j =0; j < methodList.size(); j++){
                    // Matching uses areMethodsEqual, and an existing match keeps its own object
                    // instead of taking the new one.
                    if (JboMethod.areMethodsEqual(jMethod, (JboMethod)methodList.get(j))){
                        flag = true;
                        break;
                    }
                }
                if ( !flag )
                    methodList.add(jMethod);
            }
            // If exists, in methodList and not in methods, then remove it
            for (int i =methodList.size() -1 ; i >= 0; i--){
                JboMethod jboMethod = (JboMethod)methodList.get(i);
                boolean flag = false;
                for (int j =0; j < methods.size(); j++){
                    if (JboMethod.areMethodsEqual(jboMethod, (JboMethod)methods.get(j))){
                        flag = true;
                        break;
                    }
                }
                if ( !flag )
                    methodList.remove(jboMethod);
            }
       } 
    }

    public void clearServiceMethods() {
      methodList.clear();
    }
}
