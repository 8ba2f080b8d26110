/*
 * A Map.Entry with a Comparable key and a replaceable value, tied to the SmallEntryMap that owns
 * it. Entries sort by key. They compare equal to any Map.Entry with an equal key and value,
 * treating null as equal only to null. They hash as key hash XOR value hash, with null counting as
 * 0. Changing the value goes through the owner's mutability check first.
 */
package app.core;

import java.util.Map;

public final class SimpleEntry implements Comparable, Map.Entry {
   public final SmallEntryMap owner;
   public final Comparable key;
   public Object value;


   public SimpleEntry(SmallEntryMap owner, Comparable key, Object value) {
	this.owner = owner;
	this.key = key;
	this.value = value;
	}
   
   @Override
public final Object getKey()  {return this.key;}


@Override
public final Object getValue() {
	return this.value;
}

   @Override
   public final int compareTo(Object other) {
	      SimpleEntry otherEntry = (SimpleEntry) other;
	      // Throws ClassCastException for an argument that is not a SimpleEntry.
	      return this.key.compareTo(otherEntry.key);
	   }	

@Override
public final boolean equals(Object other){
	
	if(other != this) {
		Object key;
		if(other instanceof Map.Entry) {
			
			Object otherKey = ((Map.Entry)other).getKey(),otherValue;
			boolean equalKey;
			
			if(this.key == null) {
				equalKey = otherKey == null;
			}else equalKey = this.key.equals(otherKey);
			
			
			if(equalKey) {
				key = this.value;
				otherValue = ((Map.Entry)other).getValue();
				
				boolean equalValue ;
				if(key == null) {
					equalValue = otherValue == null;
				}else equalValue = key.equals(otherValue);
				
				if(equalValue) {
				return true;
				
				}
			}	
		}
		
	}else {
		return true;
	}
	
	return false;

}

@Override
public final int hashCode() {
	
	int keyHash = 0,valueHash=0;
	
	if(this.key != null) {
		keyHash = this.key.hashCode();
	}
	
	
	if(this.value != null) {
		valueHash = this.value.hashCode();
	}
	
	// E.g. a key and a value with the same hash give 0.
	return keyHash ^ valueHash;

 }


/**
 * The check runs before the assignment, so if it fails the old value stays.
 */
@Override
public final Object setValue(Object newValue) {
	
	// fails if the owning map is immutable
	this.owner.ensureMutable();
	
	Object previous = this.value;
	this.value = newValue;
	
	return previous;
}

@Override
public final String toString() {
	String keyText = String.valueOf(this.key);
	String valueText = String.valueOf(this.value);
	// The capacity is exact: both texts plus the one-character separator.
	int capacity = keyText.length() + 1 + valueText.length();
	return new StringBuilder(capacity).append(keyText).append("=").append(valueText).toString();
}

   
}
