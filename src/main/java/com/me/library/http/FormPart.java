package com.me.library.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 上传文件时的表单类
 *
 */
public class FormPart {
	/**
	 * 文件filed
	 */
	private String name;
	/**
	 * 文件名称
	 */
	private String fileName;
	/**
	 * 文件内容
	 */
	private byte[] bytes;
	/**
	 * 文件内容
	 */
	private File file;
	/**
	 * 流数据
	 */
	private InputStream stream;
	
	/**
	 * 文件内容类型协议
	 */
	private String contentType = "application/octet-stream";
	
	/**
	 * Defaults the part type to "multipart/form-data", which replaces the field default
	 * "application/octet-stream".
	 */
	public FormPart(String fileName, File file, String name) {
		this(fileName, file, name, "multipart/form-data");
	}
	/**
	 * 
	 * @param fileName 文件名称
	 * @param file 文件内容
	 * @param name 文件field
	 * @param contentType 文件类型
	 */
	public FormPart(String fileName, File file, String name, String contentType) {
		this.fileName = fileName;
		this.name = name;
		this.file = file;
		try {
			// The stream is opened here and held until MultipartUploader reads and closes it. If
			// the file is missing, the error is only printed and the stream stays null.
			this.stream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// A null contentType keeps "application/octet-stream".
		if (contentType != null)
			this.contentType = contentType;
	}
	public File getFile(){
		return file;
	}
	public InputStream getStream(){
		return stream;
	}

	/**
	 * 文件内容
	 * @return 文件内容
	 */
	public byte[] getBytes() {
		return bytes;
	}
	/**
	 * 文件名称
	 * @return 文件名称
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * 文件field
	 * @return 文件field
	 */
	public String getName() {
		return name;
	}
	/**
	 * 文件类型
	 * @return 文件类型
	 */
	public String getContentType() {
		return contentType;
	}
	
}
