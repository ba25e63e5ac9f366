/*
 * Stand-in for the database vendor's oracle.sql.CLOB, the character large object type. The video
 * type's comments are declared with it; no job reads or writes one.
 */
package oracle.sql;

public class CLOB extends Datum
{
}
