/*
 * Parses an XML response string into a DOM document and passes it to the subclass's handler, which
 * builds the result bean. Entity expansion and external entities are turned off before the builder
 * is created. Configuration, SAX and I/O errors are printed and make parse return null.
 */
package com.taltatra.cloudhealth.httpapi.parse;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public abstract class RenhDomParser<T extends RenhBaseBean> extends RenhBaseParser<T, String> {

	public RenhDomParser() {
		super(0);
	}

	public RenhDomParser(int type) {
		super(type);
	}

	@Override
	public T parse(String result) {
		T t = null;
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory
				.newInstance();
		// Entity references are not expanded, and external general and parameter entities are not
		// loaded, so the document cannot pull in outside content. If the parser does not know
		// these feature names, the exception is ignored and parsing goes on with its defaults.
		dbFactory.setExpandEntityReferences(false);
		try {
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// not every parser supports these features
		}
		DocumentBuilder dBuilder = null;
		Document doc = null;
		ByteArrayInputStream inStream = null;
		try {
			dBuilder = dbFactory.newDocumentBuilder();
			inStream = new ByteArrayInputStream(result.getBytes());
			doc = dBuilder.parse(inStream);
			// The handler runs only after the whole string has been parsed into a document. An
			// exception thrown by the handler itself is not one of the caught types, so it passes
			// up to the caller.
			t = handler(doc);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// This is still null when building or parsing failed.
		return t;
	}

	public abstract T handler(Document doc);
}
