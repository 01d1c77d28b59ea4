/*
 * Empty abstract base type that the controller classes extend.
 */
package br.com.zaldario.agilis.controller;

abstract public class BaseController {
}
