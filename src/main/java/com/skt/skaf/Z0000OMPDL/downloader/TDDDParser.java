/*
 * Parses a download-descriptor XML document into a vendor, a name, an install-notify URI and an
 * ordered list of MediaObject entries, then answers lookups over that list. parse first resets all
 * state through initParser. It then walks pull-parser events until END_DOCUMENT or a closing
 * product tag, and an inner loop fills one MediaObject per mediaObject element from its child
 * tags. Any exception while parsing is rethrown as a TDDownloaderException with
 * ERROR_CONTENT_PARSE_FAIL. parse must run before the getters and lookups, because the list exists
 * only after initParser. The lookups return null when nothing matches.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.util.Xml;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

public class TDDDParser
{
    /**
     * One descriptor entry. Fields whose tags are absent stay null or 0, and extra key/value pairs
     * from addInfo tags go into a Properties map.
     */
    public class MediaObject
    {
        public Vector<String> m_iconURI;
        private Properties m_addInfo;
        public String m_objectID;
        public String m_name;
        public String m_type;
        public String m_infoURL;
        public String m_objectURI;
        public long m_size;
        public long m_installSize;
        public String m_objectVersion;

        public MediaObject()
        {
            m_iconURI = new Vector<String>();
            m_addInfo = new Properties();
        }

        public void addInfo(String key, String value)
        {
            m_addInfo.setProperty(key, value);
        }

        /**
         * Returns "" instead of null for a missing key, so callers can compare the result without
         * a null check.
         */
        public String getInfo(String key)
        {
            String value = null;

            if (null == m_addInfo)
            {
                value = "";
            }
            else
            if (null == (value = m_addInfo.getProperty(key)))
            {
                value = "";
            }

            return (value);
        }
    }

    private String m_vendor;
    private String m_name;
    private String m_installNotifyURI;
    private Vector<MediaObject> m_mediaObjects;

    public String getVendor()
    {
        return (m_vendor);
    }

    public String getName()
    {
        return (m_name);
    }

    public String getInstallNotifyURI()
    {
        return (m_installNotifyURI);
    }

    public int getMediaObjectCount()
    {
        return (m_mediaObjects.size());
    }

    /**
     * Returns the first entry, skipping the three fixed ids when the list has two or more entries.
     * For example, [fixed-id entry, B] gives B, but a list holding only the fixed-id entry returns
     * it. If every entry is skipped, or the list is empty, the result is null.
     */
    public MediaObject getMediaObject()
    {
    	MediaObject obj = null;
        int nMediaObjectSize = m_mediaObjects.size();

        if (0 != nMediaObjectSize)
        {
        	for (int i = 0; i < nMediaObjectSize; i++)
	        {
	            obj = m_mediaObjects.elementAt(i);
	            
	            if (nMediaObjectSize >= 2 && (obj.m_objectID.equals("OA00018158") || obj.m_objectID.equals("OA00042865") || obj.m_objectID.equals("OA00176341")))
	            {
	            	continue;
	            }
	        	
	        	return obj;
	        }
        }
        
        return null;
    }

    /**
     * Bounds-checked index access; an index outside 0 to size-1 gives null.
     */
    public MediaObject getMediaObject(int index)
    {
    	MediaObject obj = null;
    	
        if (0 <= index && m_mediaObjects.size() > index)
        {
            obj = m_mediaObjects.elementAt(index);
        }

        return obj;
    }

    /**
     * Linear search for the first matching id. item is reset to null on each miss, so finishing
     * the loop without a break returns null.
     */
    public MediaObject getMediaObject(String objectID)
    {
        MediaObject item = null;
        Enumeration<MediaObject> items = m_mediaObjects.elements();

        while (items.hasMoreElements())
        {
            item = items.nextElement();

            if (item.m_objectID.equals(objectID))
            {
                break;
            }

            item = null;
        }

        return item;
    }

    /**
     * Same search as the id lookup, matched on m_type instead.
     */
    public MediaObject getMediaObjectByType(String strType)
    {
        MediaObject item = null;
        Enumeration<MediaObject> items = m_mediaObjects.elements();

        while (items.hasMoreElements())
        {
            item = items.nextElement();

            if (item.m_type.equals(strType))
            {
                break;
            }

            item = null;
        }

        return item;
    }

    private void initParser()
    {
        m_vendor = "";
        m_name = "";
        m_installNotifyURI = "";
        m_mediaObjects = new Vector<MediaObject>();
    }

    /**
     * Returns true only on success; every failure is reported by throwing.
     */
    public boolean parse(String xmlData) throws TDDownloaderException
    {
        initParser();

        XmlPullParser parser = Xml.newPullParser();

        try
        {
            // trim removes leading whitespace that would otherwise come before an XML declaration.
            // The bytes are encoded and then decoded with the platform default charset.
            InputStream in = new ByteArrayInputStream(xmlData.trim().getBytes());
            parser.setInput(new InputStreamReader(in));

            int nEventType = parser.getEventType();
            String tagName = "";

            while (XmlPullParser.END_DOCUMENT != nEventType)
            {
            	// getName is null for text events, but the && checks below test the event type
            	// first, so equalsIgnoreCase only runs on tag events.
            	tagName = parser.getName();
                if (XmlPullParser.END_TAG == nEventType && tagName.equalsIgnoreCase("product"))
                {
                    break;
                }
                else if (XmlPullParser.START_TAG == nEventType)
                {
                    if (tagName.equalsIgnoreCase("vendor"))
                    {
                        // vendor is expected to wrap a child element: nextTag moves to that child,
                        // and its text becomes m_vendor. Text placed directly inside vendor makes
                        // nextTag throw, and parse fails.
                        parser.nextTag();
                        m_vendor = parser.nextText();
                    }
                    else
                    if (tagName.equalsIgnoreCase("name"))
                    {
                        // Only a name outside mediaObject reaches this point; names inside it are
                        // taken by the inner loop.
                        m_name = parser.nextText();
                    }
                    else
                    if (tagName.equalsIgnoreCase("installNotifyURI"))
                    {
                        m_installNotifyURI = parser.nextText();
                    }
                    else
                    if (tagName.equalsIgnoreCase("mediaObject"))
                    {
                        MediaObject mediaObject = new MediaObject();

                        // The inner loop consumes everything up to the matching mediaObject end
                        // tag, so the outer next() then moves past it.
                        nEventType = parser.next();
                        while (XmlPullParser.END_DOCUMENT != nEventType)
                        {
                        	tagName = parser.getName();
                            if (XmlPullParser.END_TAG == nEventType && tagName.equalsIgnoreCase("mediaObject"))
                            {
                                break;
                            }
                            else
                            if (XmlPullParser.START_TAG == nEventType)
                            {
                                if (tagName.equalsIgnoreCase("name"))
                                {
                                    mediaObject.m_name = parser.nextText();
                                }
                                else
                                if (tagName.equalsIgnoreCase("iconURI"))
                                {
                                    mediaObject.m_iconURI.add(parser.nextText());
                                }

                                if (tagName.equalsIgnoreCase("infoURL"))
                                {
                                    mediaObject.m_infoURL = parser.nextText();
                                }
                                else
                                if (tagName.equalsIgnoreCase("size"))
                                {
                                    // An empty size gives 0; non-numeric text throws
                                    // NumberFormatException, and parse then fails.
                                    String text = parser.nextText();
                                    mediaObject.m_size = 0;

                                    if (null != text && 0 < text.length())
                                    {
                                        mediaObject.m_size = Long.parseLong(text);
                                    }
                                }
                                else
                                if (tagName.equalsIgnoreCase("installSize"))
                                {
                                    String text = parser.nextText();
                                    mediaObject.m_installSize = 0;

                                    if (null != text && 0 < text.length())
                                    {
                                        mediaObject.m_installSize = Long.parseLong(text);
                                    }
                                }
                                else
                                if (tagName.equalsIgnoreCase("type"))
                                {
                                    mediaObject.m_type = parser.nextText();
                                }
                                else
                                if (tagName.equalsIgnoreCase("objectID"))
                                {
                                    mediaObject.m_objectID = parser.nextText();
                                }
                                else
                                if (tagName.equalsIgnoreCase("objectVersion"))
                                {
                                    mediaObject.m_objectVersion = parser.nextText();
                                }
                                else
                                if (tagName.equalsIgnoreCase("objectURI"))
                                {
                                    // Like vendor, objectURI takes its text from its first child
                                    // element.
                                    parser.nextTag();
                                    mediaObject.m_objectURI = parser.nextText();
                                }
                                else
                                if (tagName.equalsIgnoreCase("addInfo"))
                                {
                                    // Data comes from attributes only. A missing key or value
                                    // attribute gives null, which Properties rejects with an
                                    // exception, so parse then fails.
                                    String key = parser.getAttributeValue(null, "key");
                                    String value = parser.getAttributeValue(null, "value");

                                    mediaObject.addInfo(key, value);
                                }
                            }

                            // After nextText the parser is on that element's end tag, so next()
                            // moves on to the following event.
                            nEventType = parser.next();
                        }

                        // The entry is added even if some child tags were missing.
                        m_mediaObjects.add(mediaObject);
                    }
                }

                nEventType = parser.next();
            }
        }
        catch(Exception e)
        {
            // The original exception is not attached; callers see only the error code.
            throw new TDDownloaderException(TDCONSTS.ERROR_CONTENT_PARSE_FAIL);
        }

        return true;
    }
    
    public String getFilenameFromURL(String url)
    {
        int index = 0;
        int tmpIndex = 0;
        
        while (true)
        {
            tmpIndex = url.indexOf('/', index);
            
            if (-1 == tmpIndex)
            {
                break;
            }
            index = tmpIndex + 1;
        }
        
        return url.substring(index);
    }
}
