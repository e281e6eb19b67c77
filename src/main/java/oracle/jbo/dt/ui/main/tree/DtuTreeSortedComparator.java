package oracle.jbo.dt.ui.main.tree;

import java.text.Collator;
import java.util.Comparator;

/**
 * This comparator will compare any two tree nodes based on the display-text they return
 * from <code>DtuTreeNode.getDisplayText()</code>. Only tree nodes work with this.
 */
class DtuTreeSortedComparator implements Comparator
{
    /**
     * Collator for the default locale, so ordering follows locale rules rather than raw character
     * codes.
     */
    protected static final Collator collator = Collator.getInstance();

    /**
     * This method just calls <code>compareElementToElement()</code>.
     */
    public final int compare(Object o1, Object o2)
    {
        return compareElementToElement(o1, o2);
    }

    /**
     * Any two instances of this class count as equal comparators.
     */
    public boolean equals(Object obj)
    {
        return (obj != null && getClass() == obj.getClass());
    }

    protected int compareElementToElement(Object o1, Object o2)
    {
        String s1 = ((DtuTreeNode)o1).getDisplayText();
        String s2 = ((DtuTreeNode)o2).getDisplayText();
        // A null text compares equal to any node, which a TreeSet treats as a duplicate.
        if (s1 == null || s2 == null)
        {
            return 0;
        }
        else
        {
            return collator.compare(s1, s2);
        }
    }
}
