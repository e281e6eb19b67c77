/*
 * Orders design-time named objects by their full names using the Collator for the default locale,
 * so the order follows locale rules rather than raw character codes. If either full name is null,
 * the two objects compare as equal. Every element must be a JboNamedObject.
 */
package oracle.jbo.dt.objects;

import java.text.Collator;
import java.util.Comparator;

/***************************************************************************
 *  Compares Jbo named objects by their full names
 *************************************************************************/
 class JboObjectComparator implements Comparator {

    /**
     * Created once and shared by all instances of this comparator.
     */
    protected static final Collator collator = Collator.getInstance();

   /*************************************************************************
    *  Delegates to compareElementToElement
    *************************************************************************/
    public final int compare(Object o1, Object o2) {
        return compareElementToElement(o1, o2);
    }


   /*************************************************************************
    *  Comparators of the same class are equal
    *************************************************************************/
    public boolean equals(Object obj) {
        // Equality depends only on the runtime class, because the comparator has no per-instance
        // state.
        return getClass() == obj.getClass();
    }

    /*************************************************************************
     *  Compare each element
     *************************************************************************/
    protected int compareElementToElement(Object o1, Object o2) {
        String s1 = ((JboNamedObject) o1).getFullName();
        String s2 = ((JboNamedObject) o2).getFullName();

        if (s1 != null && s2 != null) {
            return collator.compare(s1, s2);
        } else {
            return 0;
        }
    }
}
