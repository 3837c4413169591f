/*
 * A Gson factory that claims every List type: it resolves the element type, fetches Gson's adapter
 * for it, and hands both to Adapter, which reads and writes JSON arrays one element at a time.
 * Reading also accepts an empty JSON string where an array is expected.
 */
package com.tornefen.http.modify;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * @describe <b>功能描述：</b>List类型处理<br>
 * 				增加空字符串的处理<br>
 */
public class ListTypeAdapterFactory implements TypeAdapterFactory {
	
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) 
	{
		Type structType = type.getType();

		Class rawType = type.getRawType();
		// Returning null tells Gson to try its other factories for this type.
		if (!List.class.isAssignableFrom(rawType)) return null;
		
		Type elementType;
		
		// A raw List with no type argument resolves to Object here.
		elementType = $Gson$Types.getCollectionElementType(structType, rawType);
		TypeAdapter elementAdapter = gson.getAdapter(TypeToken.get(elementType));
		Adapter result = new Adapter(gson, elementType, elementAdapter);
		
		return result;
	}

	private static final class Adapter<E> extends TypeAdapter<List<E>> 
	{
		private final TypeAdapter<E> elementTypeAdapter;

		public Adapter(Gson context, Type elementType,TypeAdapter<E> elementTypeAdapter) 
		{
			this.elementTypeAdapter = new TypeAdapterRuntimeTypeWrapper(context, elementTypeAdapter, elementType);
		}

		public List<E> read(JsonReader in) throws IOException 
		{
			List<E> list = null;
			
			if (in.peek() == JsonToken.NULL) 
			{
				in.nextNull();
			}
			else 
			{
				// Always an ArrayList, whatever List subtype was asked for.
				list = new ArrayList();
					
				try 
				{	
					in.beginArray();
					while (in.hasNext()) 
					{
						list.add(elementTypeAdapter.read(in));
					}
					in.endArray();
				}
				catch (IllegalStateException e)	
				{							
					//如果进来了，说明是字符串，并判断是否空			
					String value = in.nextString();
					// Reached, for instance, when beginArray meets a string token; an empty string
					// keeps the empty list, so "" reads like [], while a string such as "abc"
					// rethrows the original error.
					if(!"".equals(value))
					{
						throw e;
					}
				}
			}
			
			return list;
		}

		public void write(JsonWriter out, List<E> value) throws IOException 
		{
			if (value == null) 
			{
				out.nullValue();
			}
			else 
			{		
				out.beginArray();
				
				for (E element : value)
				{
					elementTypeAdapter.write(out, element);
				}
				
				out.endArray();					
			}					
		}
	}
}
