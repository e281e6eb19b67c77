/*
 * Sorts data model tree nodes so that sibling view link usages are ordered by their destination
 * reference names using the inherited collator; all other node pairs use the inherited ordering.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

class DtuDataModelTreeSortedComparator extends DtuTreeSortedComparator
{
	protected int compareElementToElement(Object o1, Object o2)
	{
		Object uo1 = ((DtuTreeNode)o1).getUserObject();
		Object uo2 = ((DtuTreeNode)o2).getUserObject();
		if (uo1 instanceof JboViewLinkUsage && uo2 instanceof JboViewLinkUsage)
		{
			JboViewReference voRef1 = ((JboViewLinkUsage)uo1).getDstViewRef();
			JboViewReference voRef2 = ((JboViewLinkUsage)uo2).getDstViewRef();
			if (voRef1 != null && voRef2 != null)
			{
				String s1 = voRef1.getName();
				String s2 = voRef2.getName();
				if (s1 != null && s2 != null)
				{
					return collator.compare(s1, s2);
				}
			}
			// A pair of usages with a missing destination or name compares as equal.
			return 0;
		}

		return super.compareElementToElement(o1, o2);
	}
}
