package oracle.jbo.dt.ui.entity;

import java.util.Comparator;

import oracle.jbodt.common.ValidatorTypeInterface;

/**
 * Utility class that implements the java.util.Comparator interface.
 * Compares validators by their names.
 */
class JboObjectComparator implements Comparator {
    /**
     * Orders two validator types or two IdeValidatorInfo objects by name with case-sensitive
     * String.compareTo. A null name throws.
     */
    public final int compare(Object o1, Object o2) {
        String v1;
        String v2;
        if ((o1 instanceof ValidatorTypeInterface) &&
            (o2 instanceof ValidatorTypeInterface)
        ) {
         v1 = ((ValidatorTypeInterface)o1).getDisplayName();
         v2 = ((ValidatorTypeInterface)o2).getDisplayName();
         return v1.compareTo(v2);
        } else if ((o1 instanceof IdeValidatorInfo) &&
                   (o2 instanceof IdeValidatorInfo)
        ) {
         v1 = ((IdeValidatorInfo)o1).getName();
         v2 = ((IdeValidatorInfo)o2).getName();
         return v1.compareTo(v2);
        }
        return -1;
    }

    /**
     * The comparator holds no state, so any two instances of the same class are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // make sure it's an instance of the right class... 
        return  (getClass() == obj.getClass()); 
    }
}
