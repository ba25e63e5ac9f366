/*
 * Stand-in for the database vendor's oracle.sql.CLOB, the character large object type. The video
 * type's comments are declared with it; the library only passes one through.
 */
package oracle.sql;

public class CLOB extends Datum
{
}
