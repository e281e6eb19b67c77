/*
 * Lowercase hexadecimal digit characters as bytes, where the entry at index n is the digit for the
 * nibble value n.
 */
package oracle.jbo.dt.util;

/**
 * Hexadecimal digits, indexed by nibble value.
 */
class Hex
{
    static final byte[] bytes =
    {
        (byte) '0', (byte) '1', (byte) '2', (byte) '3',
        (byte) '4', (byte) '5', (byte) '6', (byte) '7',
        (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
        (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
    };
}
