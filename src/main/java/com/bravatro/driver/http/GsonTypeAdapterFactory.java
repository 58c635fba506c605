/*
 * Wraps each type Gson handles so that a value that cannot be converted becomes null instead of
 * failing the whole parse. create takes the adapter Gson would otherwise use and returns a
 * wrapper. The wrapper writes through that adapter unchanged and reads by first loading the JSON
 * into a tree.
 */
package com.bravatro.driver.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonTypeAdapterFactory implements TypeAdapterFactory{

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper never wraps itself.
        final TypeAdapter adapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // The whole element is consumed from the stream before conversion. Even if
                // conversion fails, the reader stays at the next value, so a value of the wrong
                // shape becomes null while the enclosing fields keep parsing.
                JsonElement tree = elementAdapter.read(in);
                try {
                    T t = (T)adapter.fromJsonTree(tree);
                    return t;
                }catch (Throwable e){
                    return null;
                }
            }

            // Skips one complete value, recursing into arrays and objects. A NAME token is skipped
            // together with the value after it, and numbers are read as strings, so any size is
            // accepted.
            private void consumeAll(JsonReader reader) throws IOException {
                if(!reader.hasNext()){
                    return;
                }

                JsonToken token = reader.peek();
                if(token == JsonToken.STRING){
                    reader.nextString();
                }else if(token == JsonToken.BEGIN_ARRAY){
                    reader.beginArray();
                    while(reader.hasNext()){
                        consumeAll(reader);
                    }
                    reader.endArray();
                }else if(token == JsonToken.BEGIN_OBJECT){
                    reader.beginObject();
                    while(reader.hasNext()){
                        consumeAll(reader);
                    }
                    reader.endObject();
                }else if(token == JsonToken.END_ARRAY) {
                    reader.endArray();
                }else if(token == JsonToken.END_OBJECT){
                    reader.endObject();
                }else if(token == JsonToken.NUMBER){
                    reader.nextString();
                }else if(token == JsonToken.BOOLEAN){
                    reader.nextBoolean();
                }else if(token == JsonToken.NAME){
                    reader.nextName();
                    consumeAll(reader);
                }else if(token == JsonToken.NULL){
                    reader.nextNull();
                }
            }
        };
    }
}
