package com.sollalor.baseframe.common.helper

/**
 * @Description
 * 可以通过判断 当前的错误类型是不是该接口的实现类型来决定做什么事情，
 * 如果没有实现该接口的实现类，则同时实现这两个接口
 */
interface IResponseException
